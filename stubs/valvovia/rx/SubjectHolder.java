// Stand-in for an RxJava create-emitter holder (a renamed library internal): the emitter its posted step feeds.
package valvovia.rx;

import io.reactivex.Emitter;

public final class SubjectHolder {
    public final Emitter emitter;

    public SubjectHolder(Emitter emitter) {
        this.emitter = emitter;
    }
}
