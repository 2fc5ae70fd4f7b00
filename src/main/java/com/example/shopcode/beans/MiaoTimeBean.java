/*
 * Holds a position, a type and a time in seconds, set together by the constructor and changeable
 * through setters.
 */
package com.example.shopcode.beans;

public class MiaoTimeBean {
    /**
     * 秒杀时间Bean
     */
    private int position;

    private int type;

    /**
     * 时间 s
     */
    private int time;

    /**
     * The third argument, second, is stored as time.
     */
    public MiaoTimeBean(int position, int type, int second) {
        this.position = position;
        this.type = type;
        this.time = second;
    }

    public int getPosition() {
        return position;
    }

    public int getTime() {
        return time;
    }

    public int getType() {
        return type;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return "MiaoTimeBean{" +
                "position=" + position +
                ", type=" + type +
                ", time=" + time +
                '}';
    }
}
