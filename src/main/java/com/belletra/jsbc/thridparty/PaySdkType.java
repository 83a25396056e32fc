/*
 * Billing SDKs a Fee can report; its ordinal becomes the pay type.
 */
package com.belletra.jsbc.thridparty;

public enum PaySdkType {
	GO_GAME
}
