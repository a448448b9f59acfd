/*
 * Serves two roles chosen by constructor: the int constructor makes a per-stream counter of total
 * and acknowledged amounts, and computeSunTimes reuses the same fields for sunset, sunrise and a
 * day/night flag. add and getUnacknowledged synchronize on the instance, so the difference is
 * never read mid-update; toString prints the counter form only for the int-constructed kind.
 */
package unnamed;

public final class WindowCounter {
	public int streamId;
	public long total;
	public long acknowledged;
	public final int kind;

	public WindowCounter() {
		kind = 0;
	}

	/**
	 * Bit 1 of flags drops the total increment and bit 2 the acknowledged one; e.g. add(c, 10, 4,
	 * 2) adds 10 to total and nothing to acknowledged.
	 */
	public static void add(WindowCounter windowCounter, long total, long acknowledged, int flags) {
		boolean totalZero = (flags & 1) != 0;
		long addTotal = total;
		if (totalZero) {
			addTotal = 0;
		}
		boolean ackZero = (flags & 2) != 0;
		long addAckTotal = acknowledged;
		if (ackZero) {
			addAckTotal = 0;
		}

		synchronized (windowCounter) {
			// Increments must be non-negative and acknowledged may never exceed total afterwards,
			// else IllegalStateException.
			if (!(addTotal >= 0L)) {
				throw new IllegalStateException("Check failed.".toString());
			}

			if (!(addAckTotal >= 0L)) {
				throw new IllegalStateException("Check failed.".toString());
			}

			windowCounter.total += addTotal;
			windowCounter.acknowledged += addAckTotal;

			if (!(windowCounter.acknowledged <= windowCounter.total)) {
				throw new IllegalStateException("Check failed.".toString());
			}
		}
	}

	// Computes sunset (into total) and sunrise (into acknowledged) for the given position and time;
	// streamId becomes 0 by day and 1 by night.
	public void computeSunTimes(double latitude, double longitude, long curTime) {
		float daysSince2000 = (curTime - 946728000000L) / 8.64E07F;
		float meanAnomaly = 0.01720197F * daysSince2000 + 6.24006F;
		double meanAnomolyRad = meanAnomaly;
		double centerPosRad = Math.sin(meanAnomolyRad) * 0.03341960161924362 + meanAnomolyRad;
		double centerPosRad2 = Math.sin(2.0F * meanAnomaly) * 0.00034906598739326 + centerPosRad;
		double eclipticLongRad = Math.sin(meanAnomaly * 3.0F) * 5.236000106378924e-06 + centerPosRad2 + 1.796593063 + 3.141592653589793;
		double longitudeOffset = -longitude / 360.0;
		double transit = Math.round(daysSince2000 - 0.0009F - longitudeOffset) + 0.0009F + longitudeOffset;
		double transitWithAnomaly = Math.sin(meanAnomolyRad) * 0.0053 + transit;
		double solarNoon = Math.sin(2.0 * eclipticLongRad) * -0.0069 + transitWithAnomaly;
		double sinEclipticLong = Math.sin(eclipticLongRad);
		double declination = Math.asin(Math.sin(0.4092797040939331) * sinEclipticLong);
		double latitudeRad = 0.01745329238474369 * latitude;
		double cosHourAngle = (Math.sin(-0.10471975803375244) - Math.sin(declination) * Math.sin(latitudeRad)) / (Math.cos(declination) * Math.cos(latitudeRad));
		// Outside -1..1 acos has no answer: at or above 1 the sun stays down all day (night, 1),
		// at or below -1 it stays up (day, 0), and both times become -1.
		if (cosHourAngle >= 1.0D) {
			streamId = 1;
			total = -1;
			acknowledged = -1;
			return;
		}
		if (cosHourAngle <= -1.0D) {
			streamId = 0;
			total = -1;
			acknowledged = -1;
			return;
		}
		// The hour angle as a fraction of a day is added to solar noon for sunset and subtracted
		// for sunrise, then scaled back to epoch milliseconds.
		double hourAngle1 = (float) (Math.acos(cosHourAngle) / 6.283185307179586);
		total = Math.round((solarNoon + hourAngle1) * 8.64E07) + 946728000000L;
		acknowledged = Math.round((solarNoon - hourAngle1) * 8.64E07) + 946728000000L;

		// Day means the current time lies strictly between sunrise and sunset.
		if (acknowledged < curTime && total > curTime) {
			streamId = 0;
		} else {
			streamId = 1;
		}
	}

	public WindowCounter(int streamId) {
		kind = 1;
		this.streamId = streamId;
	}

	public synchronized long getUnacknowledged() {
		return total - acknowledged;
	}

	@Override
	public String toString() {
		switch (kind) {
			case 1:
				return "WindowCounter(streamId=" + streamId + ", total=" + this.total + ", acknowledged=" + this.acknowledged + ", unacknowledged=" + getUnacknowledged() + ')';
			default:
				return super.toString();
		}
	}

	public static WindowCounter sharedInstance;
}
