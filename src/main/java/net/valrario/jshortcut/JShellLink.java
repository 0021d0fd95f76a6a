package net.valrario.jshortcut;

import java.io.File;

/**
 * Java wrapper around the native jshortcut library for reading and
 * writing Windows shortcut (.lnk) files.
 */
public class JShellLink
{
	static {
		// Loaded at class initialisation so the native methods are bound before any call.
		System.loadLibrary("jshortcut");
	}

	String folder;
	String name;
	String description;
	String path;
	String arguments;
	String workingDirectory;
	String iconLocation;
	int iconIndex;

	// Native: fills the fields from the shortcut given by folder and name
    private native boolean nLoad();

	// Native: writes the fields to the shortcut given by folder and name
    private native boolean nSave();

    private static native String nGetDirectory(String shortcut);

	/**
	 *
	 * @param shortcut Shortcut file; a trailing ".lnk" is dropped from the name
	 */
	public JShellLink(File shortcut)
	{
		String n = shortcut.getName();
		// Any case: "App.lnk" and "App.LNK" both become "App".
		if(n.toLowerCase().endsWith(".lnk"))
			n = n.substring(0,n.length()-4);

		name = n;	

		// getParent returns null for a bare file name, so folder may be null.
		folder = shortcut.getParent();
	}

	/**
	 * @return Target path, working directory and icon location of the shortcut
	 */
	public String [] load()
	{
		if(nLoad())
			return new String []{ path,workingDirectory,iconLocation };
		throw new RuntimeException("Failed to load ShellLink");
	}

	/**
	 *
	 * @param p Target of the shortcut
	 * @param wd Working directory
	 * @param iconLoc Icon file, or null to leave the icon location unchanged
	 */
	public void save(File p,File wd,File iconLoc)
	{
		path = p.getAbsolutePath();
		workingDirectory = wd.getAbsolutePath();
		// A null icon keeps whatever iconLocation already holds, such as the value from an earlier
		// load.
		if(iconLoc != null)
		    iconLocation = iconLoc.getAbsolutePath();
		if(!nSave())
			throw new RuntimeException("Failed to save ShellLink");
	}
}
