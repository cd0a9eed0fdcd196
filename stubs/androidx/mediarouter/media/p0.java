// Stand-in for a mediarouter internal (obfuscated p0; mediarouter is not served): it counts the runs of its step.
package androidx.mediarouter.media;

public final class p0 {
    public int runs;

    public void a() {
        runs++;
    }
}
