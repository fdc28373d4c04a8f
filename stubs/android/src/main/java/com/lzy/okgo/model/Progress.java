// Stand-in for OkGo's Progress: download progress, speed in bytes per second.
package com.lzy.okgo.model;

public class Progress {
    public long currentSize;
    public long totalSize;
    public float fraction;
    public long speed;
}
