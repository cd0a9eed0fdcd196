// Stand-in for a mediarouter internal (obfuscated v_2; mediarouter is not served): it counts the runs of its step.
package androidx.mediarouter.media;

public final class v_2 {
    public int runs;

    public void f() {
        runs++;
    }
}
