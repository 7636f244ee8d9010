/*
 * Holds one global switch, off by default, that tests may turn on and back off.
 */
package zalvaza;

public class CommonConfig {
	// When true, BaseAd.showTips also shows each tip as a toast.
	public static boolean DEBUG = false;
}
