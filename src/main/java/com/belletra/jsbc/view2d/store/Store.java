/*
 * Store screen that lists purchasable items and starts a payment when one is confirmed. onCreate
 * builds a Fee_GoGame and reads item keys from the store_items array. It turns each key, through
 * getPayItem, into a row of description and yuan price. A tapped row opens a dialog with the
 * item's image and description, and its buy button pays through the shared mPayResult. back
 * finishes the activity.
 */
package com.belletra.jsbc.view2d.store;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;

import com.asyx.car.d3g.R;
import com.belletra.f3d.debug.WLog;
import com.belletra.jsbc.main.BaseActivity;
import com.belletra.jsbc.thridparty.Fee;
import com.belletra.jsbc.thridparty.Fee_GoGame;
import com.belletra.jsbc.thridparty.PayItem;
import com.belletra.jsbc.thridparty.PayResult;

public class Store extends BaseActivity {

	/**
	 * Created in onCreate, so it is null until then.
	 */
	private Fee mFee;

	/**
	 * Item keys in list order, so a row position indexes straight into this array.
	 */
	private String[] mTypes;

	/**
	 * One handler for every purchase from this screen. Only success is overridden here, so other
	 * outcomes keep PayResult's inherited behaviour.
	 */
	private final PayResult mPayResult = new PayResult() {
		@Override
		public void paySuccess() {
			WLog.d("store paySuccess");
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.store_activity);
		mFee = new Fee_GoGame(this);
		mTypes = getResources().getStringArray(R.array.store_items);
		String[] rows = new String[mTypes.length];
		for (int i = 0; i < mTypes.length; i++) {
			PayItem item = mFee.getPayItem(mTypes[i]);
			// Integer division drops the fen: 600 shows "6元", and 1650 would show "16元".
			rows[i] = item.desc + "  " + item.priceRmb / 100 + "元";
		}
		ListView list = findViewById(R.id.store_list);
		list.setAdapter(new ArrayAdapter<String>(this,
				android.R.layout.simple_list_item_1, rows));
		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// Valid because rows were built from mTypes in the same order.
				showBuyPop(mTypes[position]);
			}
		});
	}

	private void showBuyPop(final String type) {
		ImageView image = new ImageView(this);
		image.setImageResource(mFee.getItemImageIds(type));
		new AlertDialog.Builder(this).setView(image)
				.setMessage(mFee.getPayItem(type).desc)
				.setPositiveButton("购买", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						// 商店后面没有比赛在跑，无需暂停
						mFee.pay(type, false, mPayResult);
					}
				}).setNegativeButton("取消", null).show();
	}

	@Override
	public void back(View view) {
		finish();
	}

	@Override
	public void store(View view) {

	}

	@Override
	public void next(View view) {

	}
}
