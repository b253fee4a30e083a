/*
 * Supplies the base list screen with an intent that opens ShayariActivity.
 */
package com.dorraro.love.shayariapp.romantic.hindi.shayari;

import android.content.Intent;

import com.dorraro.BaseShayariListActivity;

public class ShayariListActivity extends BaseShayariListActivity {

	@Override
	public Intent getShayariIntent() {
		return new Intent(this, ShayariActivity.class);
	}

}
