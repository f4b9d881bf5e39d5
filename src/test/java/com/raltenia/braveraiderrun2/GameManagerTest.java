/*
 * Runs GameManager alone, without an activity. nextSpawn is fed zones 0, 1 and 2 in turn under a
 * seeded Random, and advancePattern's lanes and return values are recorded as digit strings that
 * are compared whole.
 */
package com.raltenia.braveraiderrun2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.util.Random;

import org.junit.Test;

public class GameManagerTest
{
	private final GameManager game = new GameManager();

	@Test
	public void enemiesComeOnTheFourthOrThirdCallNeverFourOfAKindInARowAndStepLanes()
	{
		// random is static, so this seed fixes the whole 3000-call sequence.
		GameManager.random = new Random(3);
		game.reset();
		StringBuilder events = new StringBuilder();
		int lastLane = -1, decisionZone = -1;
		char lastKind = ' ';
		for (int call = 0; call < 3000; call++)
		{
			int zone = call % 3;
			// The first call after an enemy, or the very first call, sets the zone that a new kind
			// of enemy must take.
			if (events.length() == 0 || events.charAt(events.length() - 1) != 'N') decisionZone = zone;
			GameManager.SpawnType event = game.nextSpawn(zone);
			char kind = event == GameManager.SpawnType.ENEMY ? 'E' : event == GameManager.SpawnType.ENEMY1 ? 'e' : 'N';
			events.append(kind);
			if (kind != 'N')
			{
				assertEquals(kind == 'e', game.consumeEnemySpawn());
				assertTrue(game.lane >= 0 && game.lane <= 2);
				if (kind == lastKind) assertNotEquals(lastLane, game.lane);
				else assertEquals(decisionZone, game.lane);
				lastKind = kind;
				lastLane = game.lane;
			}
		}
		String all = events.toString();
		// Three N before each E and two before each e: NNNENNe matches, NNE does not.
		assertTrue(all.matches("(NNNE|NNe)*N*"));
		assertTrue(all.contains("NNNENNNENNNE") && all.contains("NNeNNeNNe"));
		assertFalse(all.contains("NNNENNNENNNENNNE") || all.contains("NNeNNeNNeNNe"));
	}

	@Test
	public void theCoinPatternRunsCentreRightLeftCentreThenSpacedAndRepeats()
	{
		game.reset();
		StringBuilder lanes = new StringBuilder(), distances = new StringBuilder();
		for (int step = 0; step < 33; step++)
		{
			distances.append(game.advancePattern());
			lanes.append(game.lane);
		}
		assertEquals("111111222222000000111111111111111", lanes.toString());
		// The first 24 steps return 1 and the next eight return 3; step 33 starts over with 1 in
		// lane 1.
		assertEquals("111111111111111111111111333333331", distances.toString());
	}
}
