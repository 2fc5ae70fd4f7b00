package unnamed;

import com.google.android.exoplayer2.upstream.Allocation;
import com.google.android.exoplayer2.upstream.Allocator;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.Util;

import java.util.Arrays;

/**
 * A pool from which buffers can be allocated.
 * 分配内存
 */
public final class AllocationPool implements Allocator {

    public final boolean trimOnReset;
    public final int individualSize;

    public int targetSize;
    public Allocation[] availableBuffers;//用来存放内存中的内存行
    public int allocatedCount;
    public int reservedCount;

    public AllocationPool(boolean trimOnReset, int individualSize) {
        Assertions.checkArgument(individualSize > 0);
        this.trimOnReset = trimOnReset;
        this.individualSize = individualSize;
        this.allocatedCount = 0;
        // Starts with room for 100 free slots.
        this.availableBuffers = new Allocation[100];
    }

    public synchronized void setTargetSize(int targetSize) {
        // Only a reduction trims the pool. A larger target is just recorded.
        boolean targetSizeReduced = targetSize < this.targetSize;
        this.targetSize = targetSize;
        if (targetSizeReduced) {
            trim();
        }
    }

    public synchronized void trim() {
        // For example, targetSize 1000 and individualSize 256 give 4 buffers. With reservedCount 1
        // that leaves 3. The result never goes below 0.
        int targetAllocationCount = Math.max(0, Util.ceilDivide(targetSize, individualSize)
                - reservedCount);
        if (targetAllocationCount >= allocatedCount) {
            return;
        }
        // Clearing the slots past the new count drops the pool's references to them.
        Arrays.fill(availableBuffers, targetAllocationCount, allocatedCount, null);
        allocatedCount = targetAllocationCount;
    }

    /**
     * Hands out a free buffer from the pool, or a new one of individualSize bytes when none is
     * free. (Allocator needs the members below; they work on the counts used by trim.)
     */
    @Override
    public synchronized Allocation allocate() {
        reservedCount++;
        if (allocatedCount > 0) {
            Allocation allocation = Assertions.checkNotNull(availableBuffers[--allocatedCount]);
            availableBuffers[allocatedCount] = null;
            return allocation;
        }
        return new Allocation(new byte[individualSize], 0);
    }

    /** Puts the buffer back in the pool, growing the slot array when it is full. */
    @Override
    public synchronized void release(Allocation allocation) {
        if (allocatedCount == availableBuffers.length) {
            availableBuffers = Arrays.copyOf(availableBuffers, availableBuffers.length * 2);
        }
        availableBuffers[allocatedCount++] = allocation;
        reservedCount--;
        notifyAll();
    }

    /** Releases every buffer of the chain. */
    @Override
    public synchronized void release(AllocationNode allocationNode) {
        while (allocationNode != null) {
            release(allocationNode.getAllocation());
            allocationNode = allocationNode.next();
        }
    }

    /** Bytes in buffers that are handed out. */
    @Override
    public synchronized int getTotalBytesAllocated() {
        return reservedCount * individualSize;
    }

    @Override
    public int getIndividualAllocationLength() {
        return individualSize;
    }

}
