/*
 * Concrete shayari screen whose behavior all comes from BaseShayariActivity.
 */
package com.dorraro.love.shayariapp.romantic.hindi.shayari;

import com.dorraro.BaseShayariActivity;

public class ShayariActivity extends BaseShayariActivity {
}
