package valvovia.playerposition;

import valvovia.media.PositionSuppliers;

/** The ExoPlayer 2 player's position suppliers: the same fixed and extrapolated positions as media3's. */
public abstract class PositionMath {

    public static long fixedPosition(long positionMs) {
        return PositionSuppliers.fixedPosition(positionMs);
    }

    public static long extrapolate(long basePositionMs, long basePositionTimeMs, float speed) {
        return PositionSuppliers.extrapolate(basePositionMs, basePositionTimeMs, speed);
    }
}
