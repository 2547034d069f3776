/*
 * Static flags shared between screens; each starts false until assigned.
 */
package com.briravel.kiteadv;

public class MainInfo {
	public static boolean bSoundOn;
	public static boolean bIsLoad;
	public static boolean bIsHiscoreLayer;
	public static boolean bIsFromTitle;
}
