/*
 * Thin Dialog subclass that only forwards a context and theme resource to Dialog.
 */
package com.ixlevan.recipe;

import android.app.Dialog;
import android.content.Context;

public class CustomDialog extends Dialog
{
	protected CustomDialog(Context context, int theme) { super(context, theme); }
}
