/*
 * Holds the app lists as shared static state that is written and read directly, with no locking or
 * copying, so the three lists of a screen must stay the same length.
 */
package com.rennoto.pipeffect.api;

import java.util.ArrayList;

/**
 * The apps of the app-list server, as the home screen (main) and the exit screen (exit) show
 * them: index k of the three lists of a screen is one app's name, link and icon URL.
 */
public class AppData {
    public static ArrayList<String> mainAppNames = new ArrayList<String>();
    public static ArrayList<String> mainAppLinks = new ArrayList<String>();
    public static ArrayList<String> mainAppIcons = new ArrayList<String>();
    public static ArrayList<String> exitAppNames = new ArrayList<String>();
    public static ArrayList<String> exitAppLinks = new ArrayList<String>();
    public static ArrayList<String> exitAppIcons = new ArrayList<String>();
}
