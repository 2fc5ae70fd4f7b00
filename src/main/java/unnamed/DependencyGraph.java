/*
 * Holds four untyped slots whose contents depend on the constructor used. In the graph form (int
 * mode 1), graph is a SimpleArrayMap from each node to an ArrayList of its dependencies. visit
 * does a depth-first topological sort over that map, and obtain/release2 recycle ArrayLists
 * through the Pools.Pool in primaryPool.
 */
package unnamed;

import android.util.SparseArray;

import androidx.collection.ArrayMap;
import androidx.collection.ArraySet;
import androidx.collection.LongSparseArray;
import androidx.collection.SimpleArrayMap;
import androidx.constraintlayout.core.SolverVariable;
import androidx.core.util.Pools;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * 依赖图结构
 * 用于构建和管理对象之间的依赖关系
 */
public class DependencyGraph {
    /** 对象池，用于复用ArrayList */
    public Object primaryPool;
    /** 依赖关系映射 */
    public Object graph;
    public Object tempList;
    public Object visited;

    public DependencyGraph(SimpleArrayMap primaryPool, SimpleArrayMap graph, 
                         ArraySet tempList, ArraySet visited) {
        this.primaryPool = primaryPool;
        this.graph = graph;
        this.tempList = tempList;
        this.visited = visited;
    }

    /**
     * 通过DFS对图进行拓扑排序
     * @param node 当前访问的节点
     * @param sortedList 排序后的列表
     * @param visited 已访问的节点集合
     */
    public void visit(Object node, ArrayList sortedList, HashSet visited) {
        // A node already in sortedList is finished; returning here keeps each node listed once
        // even when several nodes depend on it.
        if (sortedList.contains(node)) {
            return;
        }
        // visited holds only the nodes on the current DFS path, so meeting one again means a
        // cycle, e.g. A -> B -> A.
        if (visited.contains(node)) {
            throw new RuntimeException("This graph contains cyclic dependencies");
        }
        
        visited.add(node);
        ArrayList dependencies = (ArrayList) ((SimpleArrayMap) this.graph).get(node);
        
        if (dependencies != null) {
            int size = dependencies.size();
            for (int i = 0; i < size; i++) {
                // Dependencies are added before the node itself. For example, if A depends on B,
                // the list ends as [B, A].
                visit(dependencies.get(i), sortedList, visited);
            }
        }
        
        // Taking the node off the path set lets other branches reach it later without a false
        // cycle report.
        visited.remove(node);
        sortedList.add(node);
    }

    /**
     * 从对象池获取ArrayList实例
     * @return ArrayList实例
     */
    public ArrayList obtain() {
        ArrayList list = (ArrayList) ((Pools.Pool) this.primaryPool).acquire();
        // An empty pool returns null, so a fresh list is created instead.
        return list == null ? new ArrayList() : list;
    }

    /**
     * 将ArrayList释放回对象池
     * @param list 要释放的ArrayList
     */
    public void release2(ArrayList list) {
        // The list is cleared before release, so lists reused through obtain start empty and hold
        // no old references.
        list.clear();
        ((Pools.Pool) this.primaryPool).release(list);
    }

    /**
     * Mode 1 builds the graph form used by visit, obtain and release2, with a pool of up to 10
     * lists. Mode 2 fills the slots with ArrayMap, SparseArray, LongSparseArray and ArrayMap. Any
     * other value creates three 256-entry pools and a 32-slot SolverVariable array.
     */
    public DependencyGraph(int i) {
        if (i != 1) {
            if (i != 2) {
                this.primaryPool = new Pools.SimplePool(256);
                this.graph = new Pools.SimplePool(256);
                this.tempList = new Pools.SimplePool(256);
                this.visited = new SolverVariable[32];
            } else {
                this.primaryPool = new ArrayMap();
                this.graph = new SparseArray();
                this.tempList = new LongSparseArray(10);
                this.visited = new ArrayMap();
            }
        } else {
            this.primaryPool = new Pools.SimplePool(10);
            this.graph = new SimpleArrayMap();
            this.tempList = new ArrayList();
            this.visited = new HashSet();
        }
    }
}
