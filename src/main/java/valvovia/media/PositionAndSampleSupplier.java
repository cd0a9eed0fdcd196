/*
 * Holds one long value and serves it to five callback interfaces: the media3 and ExoPlayer 2
 * position suppliers, their bandwidth sample eviction functions, and a ChangeObserver backed by
 * SQLiteEventStore. Each method picks its delegate by the same selector, so an instance built for
 * one role still answers the others through their fallback branches.
 */
package valvovia.media;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.media3.common.SimpleBasePlayer;
import androidx.media3.exoplayer.upstream.experimental.SlidingWeightedAverageBandwidthStatistic;

import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;

import java.util.Deque;

import valvovia.functions.ChangeObserver;
import valvovia.playerposition.PositionMath;

public final class PositionAndSampleSupplier implements SimpleBasePlayer.PositionSupplier,
		SlidingWeightedAverageBandwidthStatistic.SampleEvictionFunction, ChangeObserver,
		com.google.android.exoplayer2.SimpleBasePlayer.PositionSupplier,
		com.google.android.exoplayer2.upstream.experimental.SlidingWeightedAverageBandwidthStatistic.SampleEvictionFunction {
	// Chooses which of the implemented callbacks does the work
	public final int selector;

	public final long value;

	public PositionAndSampleSupplier(long value, int selector) {
		this.selector = selector;
		this.value = value;
	}

	@Override
	public Object apply(Object object) {
		// Selector 2 treats the argument as an SQLiteDatabase; any other selector casts it to
		// Cursor, so passing a database there throws ClassCastException.
		switch (this.selector) {
		case 2: {
			return SQLiteEventStore.D(this.value, (SQLiteDatabase) object);
		}
		default: {
			return SQLiteEventStore.a(this.value, (Cursor) object);
		}
		}
	}

	@Override
	public final long get() {
		// PositionSuppliers.fixedPosition returns its argument, so with selector 0 a value of 1500
		// yields 1500 on every call, however much time has passed.
		switch (this.selector) {
		case 0: {
			return PositionSuppliers.fixedPosition(this.value);
		}
		}
		return PositionMath.fixedPosition(this.value);
	}

	@Override
	public final boolean shouldEvictSample(Deque deque) {
		switch (this.selector) {
		case 1: {
			return SlidingWeightedAverageBandwidthStatistic.b(this.value, deque);
		}
		}
		return com.google.android.exoplayer2.upstream.experimental.SlidingWeightedAverageBandwidthStatistic.b(this.value, deque);
	}
}
