/*
 * Position supplier for both the media3 and ExoPlayer 2 players that recomputes the position on
 * each get() from a fixed start position, start time and speed.
 */
package valvovia.media;

import androidx.media3.common.SimpleBasePlayer;

import valvovia.playerposition.PositionMath;

public final class ExtrapolatedPositionSupplier implements SimpleBasePlayer.PositionSupplier,
		com.google.android.exoplayer2.SimpleBasePlayer.PositionSupplier {

	// 0 uses PositionSuppliers, any other value PositionMath
	public final int selector;

	public final long startPosition;
	public final long startTimeMs;
	public final float speed;

	public ExtrapolatedPositionSupplier(int selector, long startPosition, float speed, long startTimeMs) {
		this.selector = selector;
		this.startPosition = startPosition;
		this.startTimeMs = startTimeMs;
		this.speed = speed;
	}

	@Override
	public final long get() {
		switch (this.selector) {
		// startTimeMs must be an elapsedRealtime reading, since that clock is subtracted from it:
		// start 1000, time 5000, speed 2.0 and now 5500 give 1000 + 2.0 × 500 = 2000.
		case 0: {
			return PositionSuppliers.extrapolate(this.startPosition, this.startTimeMs, this.speed);
		}
		}
		return PositionMath.extrapolate(this.startPosition, this.startTimeMs, this.speed);
	}
}
