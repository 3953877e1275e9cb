// Stand-in for AndEngine's EaseBackInOut: backs off a little at both ends of the move.
package org.andengine.util.modifier.ease;

public class EaseBackInOut {

	private static final float OVERSHOOT = 1.70158f * 1.525f;
	private static final EaseBackInOut INSTANCE = new EaseBackInOut();

	public static EaseBackInOut getInstance() {
		return INSTANCE;
	}

	/** The eased part (0 to 1, overshooting on the way) for a part of the duration. */
	public float getPercentage(float pPercentageDone) {
		float t = pPercentageDone * 2;
		if (t < 1) {
			return 0.5f * t * t * ((OVERSHOOT + 1) * t - OVERSHOOT);
		}
		t -= 2;
		return 0.5f * (t * t * ((OVERSHOOT + 1) * t + OVERSHOOT) + 2);
	}
}
