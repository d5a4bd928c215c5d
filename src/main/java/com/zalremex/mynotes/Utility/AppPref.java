/*
 * Stores app settings in one private SharedPreferences file, opened through the Context saved by
 * App, so every method needs App.onCreate to have run first. Generic typed getters and setters
 * accept any key, and named wrappers fix the key and default for each setting. The widget list is
 * kept as one JSON string that Gson converts in both directions. Most setters write with apply,
 * while the rate-us action and ad-free setters use commit.
 */
package com.zalremex.mynotes.Utility;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zalremex.mynotes.model.WidgetModel;

import org.jetbrains.annotations.NotNull;

import java.lang.reflect.Type;
import java.util.List;

public class AppPref {
    /**
     * Name of the single preferences file that every method here opens. Renaming it leaves values
     * stored under the old name unreachable.
     */
    static final String MyPref = "MyNotesPref";
    /**
     * Each key names one stored value. Changing a key string orphans whatever was saved under the
     * old string.
     */
    static final String IS_DEFAULT_INSERTED = "IS_DEFAULT_INSERTED";
    static final String IS_DEFAULT_TEXT_SIZE = "IS_DEFAULT_SIZE";
    static final String IS_TERM_OF_SERVICE = "IS_TERM_OF_SERVICE";
    static final String IS_SYSTEM_LOCK = "IS_SYSTEM_LOCK";
    static final String SHOW_RATE_US = "SHOW_RATE_US";
    static final String SHOW_NEVER = "SHOW_NEVER";
    static final String IS_REMINDER_NOTIFICATION = "IS_REMINDER_NOTIFICATION";
    static final String IS_DAILY_NOTIFICATION = "IS_DAILY_NOTIFICATION";
    static final String IS_DARK_MODE = "IS_DARK_MODE";
    static final String LIST_SORT = "LIST_SORT";
    static final String IS_ADFREE = "IS_ADFREE";
    static final String IS_RATE_US_ACTION = "IS_RATE_US_ACTION";

    static final String SHOW_RATE_US_FIRST = "SHOW_RATE_US_FIRST";

    /**
     * Reads the flag written by setRateUsAction and returns false until it has been set.
     */
    public static boolean IsRateUsAction(){
        SharedPreferences sharedpreferences = App.getContext().getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        return sharedpreferences.getBoolean(IS_RATE_US_ACTION, false);
    }


    public static void setRateUsAction(boolean rateUsAction){
        SharedPreferences sharedPreferences = App.getContext().getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putBoolean(IS_RATE_US_ACTION, rateUsAction);
        // commit writes synchronously and blocks the calling thread until the file is saved,
        // unlike apply, which most setters here use.
        edit.commit();
    }

    /*STRING*/
    public static void setStringData(@NotNull String key, String data) {
        // Any key is accepted, including keys the named wrappers use. Storing a string under a key
        // that is later read as a boolean or int makes that read throw ClassCastException.
        SharedPreferences sharedpreferences = App.getContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sharedpreferences.edit();
        edit.putString(key, data);
        edit.apply();
    }

    /**
     * Returns defValue when the key is absent; a key stored with another type throws ClassCastException.
     */
    public static String getStringData(@NotNull String key, String defValue) {
        SharedPreferences sharedpreferences = App.getContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        return sharedpreferences.getString(key, defValue);
    }


    /*INT*/
    public static void setIntegerData(@NotNull String key, int data) {
        // App.getContext is already the Application, so going through getApplicationContext opens
        // the same file as the methods that skip it.
        SharedPreferences sharedpreferences = App.getContext().getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sharedpreferences.edit();
        edit.putInt(key, data);
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // read right after this call sees the new value.
        edit.apply();
    }

    public static int getIntegerData(@NotNull String key, int defValue) {
        SharedPreferences sharedpreferences = App.getContext().getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        return sharedpreferences.getInt(key, defValue);
    }

    /*LONG*/
    public static void setLongData(@NotNull String key, long data) {
        SharedPreferences sharedpreferences = App.getContext().getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sharedpreferences.edit();
        edit.putLong(key, data);
        edit.apply();
    }

    public static long getLongData(@NotNull String key, long defValue) {
        SharedPreferences sharedpreferences = App.getContext().getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        return sharedpreferences.getLong(key, defValue);
    }

    /*BOOLEAN*/
    public static void setBooleanData(@NotNull String key, boolean data) {
        SharedPreferences sharedpreferences = App.getContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sharedpreferences.edit();
        edit.putBoolean(key, data);
        edit.apply();
    }


    public static boolean getBooleanData(@NotNull String key, boolean defValue) {
        SharedPreferences sharedpreferences = App.getContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        return sharedpreferences.getBoolean(key, defValue);
    }


    /**
     * Returns defValue when the key is absent. None of the named wrappers here store floats.
     */
    public static float getFloatData(String key, float defValue) {
        SharedPreferences sharedpreferences = App.getContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        return sharedpreferences.getFloat(key, defValue);
    }

    public static void setFloatData(String key, float value) {
        SharedPreferences sharedpreferences = App.getContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sharedpreferences.edit();
        edit.putFloat(key, value);
        edit.apply();

    }


    public static void setDefaultInserted(boolean status) {
        setBooleanData(IS_DEFAULT_INSERTED, status);
    }

    public static boolean isDefaultInserted() {
        return getBooleanData(IS_DEFAULT_INSERTED, false);
    }

    /**
     * Returns 1 when no text size has been stored.
     */
    public static int getNotesTextSize() {
        return getIntegerData(IS_DEFAULT_TEXT_SIZE, 1);
    }

    public static void setNotesTextSize(int textSize) {
        setIntegerData(IS_DEFAULT_TEXT_SIZE, textSize);
    }

    /**
     * Serializes the whole list into one string under the WidgetData key, replacing any list
     * stored before.
     */
    public static void setWidgetDataList(List<WidgetModel> widgetList) {
        Gson gson = new Gson();
        String json = gson.toJson(widgetList);
        setStringData("WidgetData", json);
    }

    /*LIST*/
    public static List<WidgetModel> getWidgetDataList( ) {
        Gson gson = new Gson();
        // Reads back the JSON that setWidgetDataList wrote under the same WidgetData key.
        String json = getStringData("WidgetData", "");
        // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
        // WidgetModel objects rather than untyped maps.
        Type type = new TypeToken<List<WidgetModel>>() {
        }.getType();
        return gson.fromJson(json, type);
    }

    public static void setIsTermOfService(boolean accepted){
        setBooleanData(IS_TERM_OF_SERVICE, accepted);
    }

    public static boolean isIsTermOfService(){
        return getBooleanData(IS_TERM_OF_SERVICE , false);
    }

    public static void setShowRateUs(boolean showRateUs){
        setBooleanData(SHOW_RATE_US, showRateUs);
    }

    public static boolean isShowRateUs(){
        // The rate-us prompt flags default to false until they are set.
        return getBooleanData(SHOW_RATE_US , false);
    }

    public static void setShowNeverRate(boolean showNever){
        setBooleanData(SHOW_NEVER, showNever);
    }
    public static boolean isShowNeverRate(){
        return getBooleanData(SHOW_NEVER , false);
    }

    public static void setIsSystemLock(boolean systemLock){
        setBooleanData(IS_SYSTEM_LOCK, systemLock);
    }
    public static boolean isSystemLock(){
        return getBooleanData(IS_SYSTEM_LOCK , false);
    }

    public static void setReminderNotification(boolean enabled){
        setBooleanData(IS_REMINDER_NOTIFICATION ,enabled);
    }

    public static boolean isReminderNotification(){
        return getBooleanData(IS_REMINDER_NOTIFICATION , false);
    }

    public static void setSortingNotesList(int sort){
        setIntegerData(LIST_SORT , sort);
    }

    public static int getSortingNotesList(){
        // Returns sort option 3 when no choice has been stored.
        return getIntegerData(LIST_SORT  , 3);
    }

    public static void setDayNightTheme(boolean mode){
        setBooleanData(IS_DARK_MODE , mode);
    }
    public static boolean getDayNightTheme(){
        /*false = day, true == night*/
        return getBooleanData(IS_DARK_MODE , false);
    }

    public static void setDailyNotification(boolean enabled){
        setBooleanData(IS_DAILY_NOTIFICATION , enabled);
    }

    /**
     * Unlike every other boolean setting here, daily notifications default to true when never set.
     */
    public static boolean getDailyNotification(){
        return getBooleanData(IS_DAILY_NOTIFICATION , true);
    }

    /**
     * Removes every key in the file, including the terms acceptance, the ad-free flag and the
     * widget list. The named getters then return their defaults.
     */
    public static void ClearAllPreferencesData() {
        SharedPreferences sharedpreferences = App.getContext().getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedpreferences.edit();
        editor.clear();
        editor.apply();
    }

    /**
     * Reads the key directly rather than through getBooleanData, but uses the same file and the
     * same false default.
     */
    public static boolean getIsAdfree() {
        SharedPreferences sharedPreferences = App.getContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean(IS_ADFREE, false);
    }

    public static void setIsAdfree(boolean b) {
        SharedPreferences sharedPreferences = App.getContext().getSharedPreferences(AppPref.MyPref, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putBoolean(AppPref.IS_ADFREE, b);
        // commit writes synchronously, so the flag is on disk before this method returns.
        edit.commit();
    }
}
