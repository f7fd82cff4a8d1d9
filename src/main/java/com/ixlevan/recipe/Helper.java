/*
 * Caches the default display's size and styles buttons with two-image state backgrounds. The
 * context and cached size are static and shared by every instance, while id belongs to each
 * object. setContext must run before the first getDimension, since the size is read through that
 * context. Once cached, the size is never read again, so later display changes are not reflected.
 */
package com.ixlevan.recipe;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.drawable.StateListDrawable;
import android.view.Display;
import android.view.WindowManager;
import android.widget.Button;

public class Helper 
{
	private static Dimension dim;
	private static Helper m_instance = null;
	private static Context ctx = null;
	private String id;
	
	public static Helper getInstance()
	{
		if(m_instance == null)
			m_instance = new Helper();
		return m_instance;
	}
	/**
	 * Public, so each directly built object replaces the instance that getInstance returns.
	 */
	public Helper() 
	{
		m_instance = this;
	}
	
	public String getid()
	{
		return id;
	}
	public void setid(String ID)
	{
		id = ID;
	}
	
	
	public Dimension getDimension() 
	{
		if(dim == null) 
		{
			Display display = ((WindowManager)getApplicationContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
			dim = new Dimension(display.getWidth(), display.getHeight());
		}
		return dim;
	}
	private Context getApplicationContext() { return ctx;}
	public void setContext(Context context)
	{
		ctx = context;
	}
	
	public int getWidth()
	{
		return getDimension().width;
	}
	public int getHeight()
	{
		return getDimension().height;
	}
	
	
	public Button setImageButtonProperty(Button obj,Resources res,int normal_state_img,int roll_over_img,String txt) 
	{
		  // States are matched in the order added, so pressed or focused shows the roll-over image
		  // ahead of the enabled normal image; a button matching none of them gets no image.
		  StateListDrawable states = new StateListDrawable();
		  states.addState(new int[] {android.R.attr.state_pressed},res.getDrawable(roll_over_img));
		  states.addState(new int[] {android.R.attr.state_focused},res.getDrawable(roll_over_img));
		  states.addState(new int[] {android.R.attr.state_enabled},res.getDrawable(normal_state_img));
		  
		  obj.setText(txt);
		  obj.setTextSize(15f);
		  obj.setTypeface(Typeface.SANS_SERIF,Typeface.BOLD);
		  obj.setBackgroundDrawable(states);
		  return obj;
	}
	
	/**
	 * Same state background as above, but the button's text and font are left untouched.
	 */
	public Button setImageButtonProperty_without_text(Button obj,Resources res,int normal_state_img,int roll_over_img) 
	{
		  StateListDrawable states = new StateListDrawable();
		  states.addState(new int[] {android.R.attr.state_pressed},res.getDrawable(roll_over_img));
		  states.addState(new int[] {android.R.attr.state_focused},res.getDrawable(roll_over_img));
		  states.addState(new int[] {android.R.attr.state_enabled},res.getDrawable(normal_state_img));
		  
		  obj.setBackgroundDrawable(states);
		  return obj;
	}
	
	
}
