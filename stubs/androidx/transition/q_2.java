// Stand-in for androidx.transition's TransitionNotification (package-private in the served jar): one listener call.
package androidx.transition;

public interface q_2 {
    void a(Transition.TransitionListener listener, Transition transition, boolean reversed);
}
