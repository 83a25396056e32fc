/*
 * Base for screens with back, store and next handlers that views call with themselves.
 */
package com.belletra.jsbc.main;

import android.app.Activity;
import android.view.View;

public abstract class BaseActivity extends Activity {

	public abstract void back(View view);

	public abstract void store(View view);

	public abstract void next(View view);
}
