/*
 * Converts a double to an int by truncating or by rounding up; any other mode returns 0.
 */
package cn.w.song.util;

public class Rounding
{
	public static int TRUNCATE =0;
	public static int CEIL=1;
	public static int round(double a, int roungType)
	{
		int b=0;
		if(Rounding.TRUNCATE==roungType)
		{
			b=(int)a;
		}
		else if(Rounding.CEIL==roungType)
		{
			int c = (int)a;
			if(c==0){
				if(a==0){
					b = 0;
				}
				else{
					b =1;
				}
			}
			else{
				// For positive a, any fraction leaves a positive remainder: 2.5 % 2 = 0.5 gives 3,
				// while 3.0 % 3 = 0 stays 3.
				double remainder = a%c;
				
				if(remainder>0)
				{
					b = c+1;
				}
				else
				{
					b = c;
				}
			}
		}
		return b;
	}
}
