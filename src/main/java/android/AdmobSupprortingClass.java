/*
 * Persists four integer counters in a private SharedPreferences file named after the app package,
 * with one setter and one getter per key. Every getter returns 0 until its key is first written.
 * Callers increment a counter by reading it with the getter and writing the value plus one with
 * the setter.
 */
package android;

import android.content.Context;
import android.content.SharedPreferences;

public class AdmobSupprortingClass {

    /**
     * All four keys share one preferences file, so they must stay distinct or one counter would
     * overwrite another.
     */
    private static String REWARD = "reward";
    private static String REWARDG = "rewardg";
    private static String STARTAPPSPLASH="startappsplash";
    private static String SPLASH="splash";


    public static void setreward(Context mContext,int reward)
    {
        SharedPreferences shared = mContext.getSharedPreferences(mContext.getPackageName(), Context.MODE_PRIVATE);
        // commit writes synchronously on the calling thread before returning, unlike apply.
        shared.edit().putInt(REWARD, reward).commit();
    }


    public static int getreward(Context mContext)
    {
        SharedPreferences shared = mContext.getSharedPreferences(mContext.getPackageName(), Context.MODE_PRIVATE);
        // A missing key yields 0, so on a fresh install every counter starts at zero.
        return shared.getInt(REWARD, 0);
    }


    public static void setrewardg(Context mContext,int rewardg)
    {
        SharedPreferences shared = mContext.getSharedPreferences(mContext.getPackageName(), Context.MODE_PRIVATE);
        shared.edit().putInt(REWARDG, rewardg).commit();
    }


    public static int getrewardg(Context mContext)
    {
        SharedPreferences shared = mContext.getSharedPreferences(mContext.getPackageName(), Context.MODE_PRIVATE);
        return shared.getInt(REWARDG, 0);
    }

     public static void setSTARTAPPSPLASH(Context mContext,int startapssplash)
    {
        SharedPreferences shared = mContext.getSharedPreferences(mContext.getPackageName(), Context.MODE_PRIVATE);
        // StatusInfoAds.Splash_Screen compares this value against the threshold of 10.
        shared.edit().putInt(STARTAPPSPLASH, startapssplash).commit();
    }


    public static int getSTARTAPPSPLASH(Context mContext)
    {
        SharedPreferences shared = mContext.getSharedPreferences(mContext.getPackageName(), Context.MODE_PRIVATE);
        return shared.getInt(STARTAPPSPLASH, 0);
    }

     public static void setsplash(Context mContext,int splash)
    {
        SharedPreferences shared = mContext.getSharedPreferences(mContext.getPackageName(), Context.MODE_PRIVATE);
        shared.edit().putInt(SPLASH, splash).commit();
    }


    public static int getsplash(Context mContext)
    {
        SharedPreferences shared = mContext.getSharedPreferences(mContext.getPackageName(), Context.MODE_PRIVATE);
        return shared.getInt(SPLASH, 0);
    }
}
