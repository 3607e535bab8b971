package app.config;

import N0.Alpha;

/**
 * The app's global state under another name: the fields are N0.Alpha's.
 */
public abstract class Globals extends Alpha {
}
