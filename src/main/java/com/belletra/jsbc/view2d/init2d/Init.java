/*
 * Static voice flag shared by screens, outliving any one activity.
 */
package com.belletra.jsbc.view2d.init2d;

public class Init {
	public static boolean Voice;
}
