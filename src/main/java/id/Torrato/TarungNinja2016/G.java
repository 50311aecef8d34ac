/*
 * Holds the game's global mutable state as statics that any class reads and writes. This covers
 * the design size and scale factors, the coin, gem and distance counters, service ids, the running
 * activity, upgrade levels and game-state flags. It also defines the enums that identify sounds,
 * enemies, items, hero actions and nodes.
 */
package id.Torrato.TarungNinja2016;

public class G {


	public static int DEFAULT_WIDTH = 960;
	public static int DEFAULT_HEIGHT = 640;

	/**
	 * Overwritten by each BaseLayer constructor with window size divided by the default size.
	 */
	public static float SCALE_WIDTH = 1.0f;
	public static float SCALE_HEIGHT = 1.0f;
	public static float SCALE_X = 2.2f;
	public static float SCALE_Y = 1.9f;
	/**
	 * Loaded and saved by TitleActivity under the keys Coins, Gems and BestDistance; 0 until
	 * loaded.
	 */
	public static int g_nCoins;
	public static int g_nGems;
	public static int g_nBestDistance;

	public static String REVMOB_APP_ID = "YOUR_REVMOB_APP_ID";		
	public static String NEXTPEER_APP_ID = "YOUR_NEXTPEER_APP_ID";
	public static String TOURNAMENT_ID = "YOUR_TOURNAMENT_ID";
	public static String FACEBOOK_APP_ID = "YOUR_FACEBOOK_APP_ID";
	public static String FACEBOOK_SECRET_ID = "YOUR_FACEBOOK_SECRET";

	/**
	 * Set in TitleActivity.onCreate; App's Nextpeer callbacks build scenes from it.
	 */
	public static TitleActivity m_activity = null;
	
	public static int g_nUpgradeLevel[] = new int[5];
	
	public static boolean g_bGameStarted = false;
	public static boolean g_bGamePaused = false;
	public static boolean g_bGameOver = false;
	
	public enum BGM_ID
	{
		B_TITLE
	};
	
	public enum EFFECT_ID
	{
		E_CLICK,
		E_JUMP,
		E_LANDING,
		E_COIN,
		E_KILLING,
		E_HERO_DIE,
		E_BEE_EFFECT,
		E_BIRD_EFFECT,
		E_NINJA_EFFECT,
		E_PANDA_EFFECT,
		E_SQUIRREL_EFFECT,
		E_BESTSCORE_EFFECT,
		E_POWERNINJA_EFFECT,
		E_POWERBIRD_EFFECT,
		E_POWERSQURREL_EFFECT,
		E_RUN
	};

	public enum ENEMY_TAG {
		NINJA_ENEMY_TAG,
		BIRD_ENEMY_TAG,
		SQUIRREL_ENEMY_TAG,
		PANDA_ENEMY_TAG,
		BEE_TAG,
		FIRE_TAG,
		/**
		 * ENEMY_COUNT has ordinal 6, counting the six tags above it; NINJA_STAR_TAG comes after
		 * it.
		 */
		ENEMY_COUNT,
		NINJA_STAR_TAG,
	};

	public enum ITEM_TAG {
		MAGNET_TAG,
		GEM_TAG,
		SUSHI_TAG,
		/**
		 * ITEM_COUNT has ordinal 3, counting the three items above it.
		 */
		ITEM_COUNT,
	};
	
	public static int POWER_COUNT = 4;
	public enum HERO_ACTIONS{
		HERO_RUN,
		HERO_JUMP,
		HERO_DOUBLE_JUMP,
		HERO_FALL,
		/**
		 * START and END bracket the five power actions between them.
		 */
		HERO_POWER_ACTION_START,
		HERO_POWER_BIG_RUN,
		HERO_POWER_BIG_JUMP,
		HERO_POWER_BIRD,
		HERO_POWER_NINJA,
		HERO_POWER_SQUIRREL,
		HERO_POWER_ACTION_END
	};
	
	public enum TAG{
		HERO_TAG,
		OBSTACLE_TAG,
		DELETED_TAG	
	};
	
	/**
	 * Evaluated once at class load: 60 * 2.2 is about 132 and 280 * 1.9 is about 532. Later
	 * changes to SCALE_X or SCALE_Y do not update these values.
	 */
	public static float HERO_FIXED_X = 60 * SCALE_X;
	public static float HERO_FIXED_Y = 280 * SCALE_Y;
	
}
