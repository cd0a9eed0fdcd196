/*
 * Drives a rewarded ad's progress bar from a countdown, turning elapsed time into a progress value
 * on each tick.
 */
package valvovia.rewarded;

import android.os.Build;
import android.os.CountDownTimer;

import com.smaato.sdk.rewarded.view.RewardedAdDelegate;

public final class ProgressCountDownTimer extends CountDownTimer {

    public final RewardedAdDelegate delegate;
    public final long duration;

    public ProgressCountDownTimer(final RewardedAdDelegate delegate, final long durationMillis, final long duration) {
        // The timer ticks every 10 milliseconds.
        super(durationMillis, 10L);
        this.delegate = delegate;
        this.duration = duration;
    }

    @Override
    public void onTick(final long millisUntilFinished) {
        // With duration 5000 and 4000 remaining, progress is 1000 / 50 = 20.
        final int progressValue = (int) ((duration - millisUntilFinished) / 50.0F);

        // On Android N and later the bar animates to the new value; a null bar is skipped.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && delegate.progressBar != null) {
            delegate.progressBar.setProgress(progressValue, true);
        } else if (delegate.progressBar != null){
            delegate.progressBar.setProgress(progressValue);
        }
    }

    @Override
    public void onFinish() {
        // Cancels the delegate's progressBarTimer field.
        delegate.progressBarTimer.cancel();
    }
}
