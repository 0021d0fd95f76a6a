/*
 * Tests JShellLink by saving a shortcut in a JUnit temporary folder, loading it back and checking
 * its three stored paths, and expects RuntimeException when the shortcut's folder does not exist.
 */
package net.valrario.jshortcut;

import static org.junit.Assert.*;

import java.io.File;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class JShellLinkTest
{
	@Rule
	public TemporaryFolder d = new TemporaryFolder();

	@Test
	public void savedShortcutLoadsBack()
	{
		File t = d.getRoot(), a = new File(t, "a"), i = new File(t, "i.ico");
		new JShellLink(new File(t, "App.LNK")).save(t, a, i);
		JShellLink l = new JShellLink(new File(t, "App.lnk"));
		l.load();
		// The third argument is null, yet the assertion expects the icon path from the first save
		// to remain.
		l.save(a, t, null);
		assertArrayEquals(new String[]{ a.getPath(), t.getPath(), i.getPath() }, new JShellLink(new File(t, "App.lnk")).load());
	}

	@Test
	public void failedLoadOrSaveThrows()
	{
		// The folder x is never created, so this path cannot be read or written.
		File x = new File(d.getRoot(), "x/App.lnk");
		assertThrows(RuntimeException.class, () -> new JShellLink(x).load());
		assertThrows(RuntimeException.class, () -> new JShellLink(x).save(x, x, x));
	}
}
