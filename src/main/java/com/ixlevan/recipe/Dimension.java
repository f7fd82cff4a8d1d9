package com.ixlevan.recipe;

/**
 * A width and a height in pixels, as Helper reports the display's size.
 */
public class Dimension
{
	public int width;
	public int height;

	public Dimension(int width, int height)
	{
		this.width = width;
		this.height = height;
	}
}
