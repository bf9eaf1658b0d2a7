/*
 * Keeps a few string settings in the app's private SharedPreferences file, which is named after
 * the package name. Each setting has a setter and a getter that share one key constant. The setter
 * writes with commit(), so the value is on disk when the call returns. The getter reads the same
 * key back and falls back to "0" when nothing was stored. All pairs share one file, so the key
 * strings must stay distinct or the pairs would overwrite each other.
 */
package status.info.ads;

import android.content.Context;

public class StatusInfoPref {

	public static String raju = "raju";
	/**
	 * Key used by setpack/getpack. These key fields are not final, so assigning a new string at
	 * run time makes later reads and writes go to a different entry, and values stored under the
	 * old key are no longer seen.
	 */
	public static String PACK = "pack";
	public static String EXIT = "6CEF65E9BFCA50D7FE84D0900BB6F479A9ACEEE76AFF3DD58CCB9D709D854507F459B55A889B59D317E83C9A1359735526248123DE05975051AA37A5BC71EFF66E194409C94ED8400FB61917300B1675A92998E677912438DF80CA544FDE9C28F97103E0EBA92D3DE426C4ECF47415D49CAE807CC6EB2E8E2B49DAAF819AFC329311C6BCADE891370FA468D2B97C7D7D169F9A060375A15D04072AF34B249355F700C3E637DB69FAFDC022EAD5001215E5AD76BF6EB1066A454E036D27E5CE3F084B765CA471F0B030F30B9BC527C45A77AA0850649FBBBFB6CC89EE7C3202E8536669008A7F671B97D30A7319FBA931FF52ADA5B643225DB12469691F8E6314C9D915EBE3FBB8DFB4155DD53CD2313C1C7C4AE52D3F30AB92F428C4B617BF319FC4C2D2485A5CAE0043E8C86F8F5BFD64D75072E763E557C0ADEC7A4111031B8AB413B918EC3FA52765FC218BB1901CFBA3657B39FCFCEF4464A874BF8AB886F43500C5F86761FB8015769AEB1809E7";
	/**
	 * Key for the value that the exit screen puts in front of the package name to build the
	 * address of the page it loads.
	 */
	public static String EXIT1 = "exit1";
	public static String Bottom_Slider = "6CEF65E9BFCA50D7FE84D0900BB6F479A9ACEEE76AFF3DD58CCB9D709D854507F459B55A889B59D317E83C9A1359735526248123DE05975051AA37A5BC71EFF66E194409C94ED8400FB61917300B1675A92998E677912438DF80CA544FDE9C28F97103E0EBA92D3DE426C4ECF47415D49CAE807CC6EB2E8E2B49DAAF819AFC329311C6BCADE891370FA468D2B97C7D7D169F9A060375A15D04072AF34B249355F700C3E637DB69FAFDC022EAD5001215E5AD76BF6EB1066A454E036D27E5CE3FE30F4D3B5ECA51E67221FC7B4C124325355DB6E530C8CC586425D58CD0872421119F25D4593F41404B57930F836C8D9D2FE711844E84FC3E0D69F3F392C944B93334AF55C235B38013E7460D4F47F922CE0D1B5DC99536B71E1194C1D3ABF5D01B7E3846776652DEC27FB9F415266295B8877BAF00A3B4B66343E4AA7FE89FC88AB413B918EC3FA52765FC218BB1901CFBA3657B39FCFCEF4464A874BF8AB886F43500C5F86761FB8015769AEB1809E7";
	/**
	 * Key for the bottom-slider pair below. It must differ from the other keys because every pair
	 * writes into the same preferences file.
	 */
	public static String Bottom_Slider1 = "bottom_slider1";
	public static String For_Popup = "6CEF65E9BFCA50D7FE84D0900BB6F479A9ACEEE76AFF3DD58CCB9D709D854507F459B55A889B59D317E83C9A1359735526248123DE05975051AA37A5BC71EFF66E194409C94ED8400FB61917300B1675A92998E677912438DF80CA544FDE9C28F97103E0EBA92D3DE426C4ECF47415D49CAE807CC6EB2E8E2B49DAAF819AFC329311C6BCADE891370FA468D2B97C7D7D169F9A060375A15D04072AF34B249355F700C3E637DB69FAFDC022EAD5001215E5AD76BF6EB1066A454E036D27E5CE3F827BD40BABCC3644158A6430D0B01EB7C347135BEB48F70C4114E8E2336B27DC9AB804A7DF0056E7D19817FD8E6195501565A07F5954F1BEC190E3DDB10CCB360779C9FEDB0B688715CAEF9A5DAAD3CF59044AED0AE3F7CC6637055B081F9160B832AEB7ACB8572F61E4E2E35C9731703E073E2846337D99C1E97DE5AFBAB3DB6BE297E5DA465255FB06F2A94F340C3D354F1CFB7DB0E6B61FCC3DCE8269CC9ECD1FEFE3945EEC68BC31C2AF14700E67358ACB719AD97B7D7824B50EE8AC6D3A8AB413B918EC3FA52765FC218BB1901CFBA3657B39FCFCEF4464A874BF8AB886F43500C5F86761FB8015769AEB1809E7";
	public static String For_Popup1 = "for_popup1";
	public static String For_Heart = "6CEF65E9BFCA50D7FE84D0900BB6F479A9ACEEE76AFF3DD58CCB9D709D854507F459B55A889B59D317E83C9A1359735526248123DE05975051AA37A5BC71EFF66E194409C94ED8400FB61917300B1675A92998E677912438DF80CA544FDE9C28F97103E0EBA92D3DE426C4ECF47415D49CAE807CC6EB2E8E2B49DAAF819AFC329311C6BCADE891370FA468D2B97C7D7D169F9A060375A15D04072AF34B249355F700C3E637DB69FAFDC022EAD5001215E5AD76BF6EB1066A454E036D27E5CE3F912691CF2B1EACABB20DB171B189467BE0B7E6DDBD00F708704EEA144D84B477EE2DC5568BDA88A8645A4AC144ADE8A3395D66B2010BBCA97052B3FC45566BF33334AF55C235B38013E7460D4F47F922CE0D1B5DC99536B71E1194C1D3ABF5D01B7E3846776652DEC27FB9F415266295B8877BAF00A3B4B66343E4AA7FE89FC88AB413B918EC3FA52765FC218BB1901CFBA3657B39FCFCEF4464A874BF8AB886F43500C5F86761FB8015769AEB1809E7";
	public static String For_Heart1 = "for_heart1";
	
	//Pack Start
	public static void setpack(Context context,String data)
    {
        // commit() writes on the calling thread and returns whether the write succeeded; that
        // result is dropped here, so callers get no signal of a failed write.
        context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).edit().putString(PACK, data).commit();
    }
 
    public static String getpack(Context context)
    {
        // A key that was never written yields "0", so callers cannot tell an unset value from a
        // stored "0".
        String data = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).getString(PACK, "0" );
        return data;   
    }
	//Pack End
   
    //EXIT1 Start
    public static void setexit1(Context context, String data)
    {
        // Whatever is stored here becomes the prefix of the web address that the exit screen
        // loads.
        context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).edit().putString(EXIT1, data).commit();
    }
 
    public static String getexit1(Context context)
    {
        // The exit screen appends the package name to this value. If nothing was stored and the
        // package is com.example.app, the page address becomes "0com.example.app".
        String data = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).getString(EXIT1, "0" );
        return data;   
    }
    //EXIT1 End

	//Bottom_Slider1  Start
    public static void setbottom_slider1(Context context,String data)
    {
        // Writes under the key "bottom_slider1" with the same synchronous commit() as the other
        // setters.
        context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).edit().putString(Bottom_Slider1, data).commit();
    }
 
    public static String getbottom_slider1(Context context)
    {
        // Returns "0" when the value has not been set.
        String data = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).getString(Bottom_Slider1, "0" );
        return data;   
    }
    //Bottom_Slider1  End

	//For_Popup1 Start
    public static void setfor_popup1(Context context,String data)
    {
        // Writes under the key "for_popup1" in the shared, package-named file.
        context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).edit().putString(For_Popup1, data).commit();
    }
 
    public static String getfor_popup1(Context context)
    {
        // Returns "0" when the value has not been set.
        String data = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).getString(For_Popup1, "0" );
        return data;   
    }
    //For_Popup1 End

  //For_Heart1 Start
    public static void setfor_heart1(Context context,String data)
    {
        // Writes under the key "for_heart1" in the shared, package-named file.
        context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).edit().putString(For_Heart1, data).commit();
    }
 
    public static String getfor_heart1(Context context)
    {
        // Returns "0" when the value has not been set, the same default every getter here uses.
        String data = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).getString(For_Heart1, "0" );
        return data;   
    }
    //For_Heart1 End	
	
}
