/*
 * Runs a three-round Robocode battle between two Electron robots on an 800x600 field and checks
 * that some bullet damage was dealt.
 */
package conscience;

import static org.junit.Assert.assertTrue;

import java.io.File;
import org.junit.Test;
import robocode.BattleResults;
import robocode.control.BattleSpecification;
import robocode.control.BattlefieldSpecification;
import robocode.control.RobocodeEngine;
import robocode.control.events.BattleAdaptor;
import robocode.control.events.BattleCompletedEvent;

public class ElectronTest {

	/**
	 * Set by the listener once the battle completes.
	 */
	BattleResults[] results;

	@Test
	public void electronHitsItsEnemy() {
		RobocodeEngine engine = new RobocodeEngine(new File("target"));
		engine.addBattleListener(new BattleAdaptor() {
			public void onBattleCompleted(BattleCompletedEvent e) {
				results = e.getSortedResults();
			}
		});
		// Listing the pattern twice fields two Electron robots, and the true flag makes runBattle
		// wait until the battle ends, so results is filled before the assertion.
		engine.runBattle(new BattleSpecification(3, new BattlefieldSpecification(800, 600),
				engine.getLocalRepository("conscience.Electron*,conscience.Electron*")), true);
		engine.close();
		// The sum passes if either robot lands any hit.
		assertTrue(results[0].getBulletDamage() + results[1].getBulletDamage() > 0);
	}
}
