package valvovia.media;

import android.os.SystemClock;

import androidx.media3.common.SimpleBasePlayer;

/** Utility methods for {@link SimpleBasePlayer.PositionSupplier} values. */
public abstract class PositionSuppliers {
	static {
		// Only reads the constant; the value is unused.
		SimpleBasePlayer.PositionSupplier supplier = SimpleBasePlayer.PositionSupplier.ZERO;
	}

	/**
	 * Creates a fixed position supplier that always returns {@code positionMs}.
	 *
	 * @param positionMs The fixed position, in milliseconds.
	 * @return The fixed position supplier.
	 */
	public static SimpleBasePlayer.PositionSupplier createFixedPosition(long positionMs) {
		// Selector 0 makes get() return positionMs unchanged on every call.
		return new PositionAndSampleSupplier(positionMs, 0);
	}

	/**
	 * Creates a position supplier that extrapolates from {@code positionMs} at {@code speed},
	 * starting from the current elapsed realtime.
	 *
	 * @param positionMs   The current position, in milliseconds.
	 * @param speed        The speed at which the position progresses.
	 * @return The position supplier.
	 */
	public static SimpleBasePlayer.PositionSupplier createExtrapolatingPosition(
			long positionMs, float speed) {
		// Captures the base time now; each later get() adds the elapsed time scaled by speed.
		// elapsedRealtime keeps counting in deep sleep and ignores wall-clock changes.
		long currentTimeMs = SystemClock.elapsedRealtime();
		return new ExtrapolatedPositionSupplier(0, positionMs, speed,
				currentTimeMs);
	}

	public static long fixedPosition(long positionMs) {
		return positionMs;
	}

	public static long extrapolate(long basePositionMs, long basePositionTimeMs, float speed) {
		long realtimeNow = SystemClock.elapsedRealtime();
		// Example: a 10000 ms base at speed 1.5 with 2000 ms elapsed gives 10000 + 3000 = 13000.
		// The cast truncates the float product toward zero.
		return basePositionMs + (long) (speed * (realtimeNow - basePositionTimeMs));
	}

}
