package conscience;

import robocode.AdvancedRobot;
import robocode.ScannedRobotEvent;
import robocode.util.Utils;

public class Electron extends AdvancedRobot {
	
	boolean forward = true;
	
	public void run() {
		
		while (true) {
			setTurnGunRight(20.0);
			// This call blocks until the turn ends, and it also executes the queued gun turn.
			turnRadarRight(45.0);
		}
	}
	
	public void onScannedRobot(ScannedRobotEvent e) {
		
		double absoluteBearing = getHeading() + e.getBearing();
		// Angle off the enemy bearing that heads along a tangent of a circle around it; NaN when inside that circle
		double offsetAngle = Math.toDegrees(Math.asin(114.5450131316623 / e.getDistance()));
		double altOffsetAngle = Math.toDegrees(Math.asin(e.getDistance() / 114.5450131316623));
		
		// Reverse direction whenever the robot has come to a stop
		if (getVelocity() == 0.0) {
			if (forward) {
				forward = false;
			} else {
				forward = true;
			}
		}
		
		if (forward) {
			setAhead(20.0);
			setTurnRight(e.getBearing() + offsetAngle);
			if (Double.isNaN(offsetAngle)) {
				// A later set call replaces the pending turn, so inside the circle this overrides
				// the NaN turn above and uses the inverse ratio, which stays within asin's range
				// there.
				setTurnLeft(e.getBearing() + altOffsetAngle);
			}
		} else {
			setBack(20.0);
			// Moving backward, so the body points 180 degrees away from the travel direction.
			setTurnRight(e.getBearing() - offsetAngle + 180);
			if (Double.isNaN(offsetAngle)) {
				setTurnLeft(e.getBearing() - altOffsetAngle + 180);
			}
		}
		
		setTurnGunRight(Utils.normalRelativeAngleDegrees(absoluteBearing - getGunHeading()) - (e.getVelocity() * 4.7));
		// Overshooting the enemy bearing by 2.1 times keeps sweeping across it.
		setTurnRadarRight(Utils.normalRelativeAngleDegrees(absoluteBearing - getRadarHeading()) * 2.1);
		
		if (getGunHeat() == 0.0) {
			fire(3.0);
		}
		
	}
	
}
