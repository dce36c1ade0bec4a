/*
 * Keeps string-keyed maps in "<name>.xml" files under one directory, with one cached in-memory
 * object per file and a ".bak" copy that protects against an interrupted write. d.a(name, mode)
 * returns the cached store unless its flag is set, otherwise it restores any backup, reads the
 * file through e.a and creates or refreshes the cached store. The store hands out editors that
 * collect changes; commit applies them under the shared static lock, rewrites the file and then
 * tells registered listeners about each changed key. Locks are taken in the order static lock,
 * editor, store.
 */
package com.ta.utdid2.b.a;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import org.xmlpull.v1.XmlPullParserException;

public class d {

	/**
	 * Static, so it guards the file cache and every commit across all d instances.
	 */
	private static final Object b = new Object();

	private final Object a_4 = new Object();

	private File a_6;

	/**
	 * One store per file path, so repeated calls for the same name share one object and its map.
	 */
	private HashMap<File, a> a_5 = new HashMap<File, a>();

	public d(String directory) {
		// A null or empty directory is rejected here.
		if (directory == null || !(directory.length() > 0))
			throw new RuntimeException("Directory can not be empty");
		this.a_6 = new File(directory);
	}

	private File a(File dir, String fileName) {
		// Names with a separator are refused, so every file stays directly inside the directory.
		if (fileName.indexOf(File.separatorChar) >= 0) {
			throw new IllegalArgumentException("File " + fileName
					+ " contains a path separator");
		}
		return new File(dir, fileName);
	}

	private File a() {
		synchronized (this.a_4) {
			return this.a_6;
		}
	}

	private File b(String name) {
		File dir;
		dir = a();
		return a(dir, name + ".xml");
	}

	private static File a(File file) {
		// For example "x.xml" gets the backup "x.xml.bak".
		return new File(file.getPath() + ".bak");
	}
	
	/**
	 * Reads outside the lock, then re-checks the cache under it so a store created meanwhile by
	 * another thread is reused instead of replaced.
	 */
	public b a(String filePath, int mode) {
		File file = b(filePath);
		Map map = null;
		a filePrefs = null;
		synchronized (b) {
			filePrefs = this.a_5.get(file);
			if (filePrefs != null && !filePrefs.c()) {
				return filePrefs;
			}
		}
		File backupFile = a(file);
		// A backup left behind means the last write did not finish, so the backup replaces the
		// main file before it is read.
		if (backupFile.exists()) {
			file.delete();
			backupFile.renameTo(file);
		}
		if(file.exists() && file.canRead()){
			FileInputStream str = null;
			try {
				str = new FileInputStream(file);
				map = e.a(str);
				str.close();
			} catch (XmlPullParserException e) {
				try {
					str.close();
					str = new FileInputStream(file);
					str.read(new byte[str.available()]);
				} catch (Exception readError) {
				} finally {
					try {
						if (str != null)
							str.close();
					} catch (Throwable closeError) {
					}
				}
			} catch (Exception ignored) {
			} finally {
				if (str != null)
					try {
						str.close();
					} catch (Throwable closeError) {
					}
			}
		}
		synchronized (b) {
			// A store found but flagged is refreshed in place, and a null map leaves its old
			// contents.
			if (filePrefs != null) {
				filePrefs.a(map);
			} else {
				filePrefs = (a) this.a_5.get(file);
				if (filePrefs == null) {
					filePrefs = new a(file, mode, map);
					this.a_5.put(file, filePrefs);
				}
			}
			return filePrefs;
		}
	}

	/**
	 * Holds one file's map in memory; reads copy or look up under its own lock, and changes arrive
	 * only through editor commits or a map refresh.
	 */
	private static final class a implements b{

		private final File b;

		private final File c_3;

		private final int b_4;

		private Map a_4;

		/**
		 * Set to true after each successful disk write, which makes the next d.a call reload the
		 * file.
		 */
		private boolean g = false;

		private WeakHashMap<b.b_2, Object> a_5;

		private static final Object c = new Object();

		a(File file, int mode, Map map) {
			this.b = file;
			this.c_3 = d.a(file);
			this.b_4 = mode;
			// A missing or unreadable file gives an empty map.
			this.a_4 = (map == null ? new HashMap() : map);
			this.a_5 = new WeakHashMap();
		}

		public boolean a_5() {
			return this.b != null
					&& new File(this.b.getAbsolutePath()).exists();
		}

		public void a(boolean flag) {
			synchronized (this) {
				this.g = flag;
			}
		}

		public boolean c() {
			synchronized (this) {
				return this.g;
			}
		}

		public void a(Map map) {
			if (map != null)
				synchronized (this) {
					this.a_4 = map;
				}
		}

		public Map<String, ?> getAll() {
			synchronized (this) {
				return new HashMap(this.a_4);
			}
		}

		public String getString(String key, String defValue) {
			synchronized (this) {
				String v = (String)this.a_4.get(key);
				return (v != null ? v : defValue);
			}
		}

		public long getLong(String key, long defValue) {
			synchronized (this) {
				// The stored value must be a Long; any other type throws ClassCastException rather
				// than returning the default.
				Long v = (Long) this.a_4.get(key);
				return (v != null ? v.longValue() : defValue);
			}
		}

		public b.a a() {
			return new a_2();
		}

		/**
		 * Collects pending changes in its own map until commit; later calls for the same key
		 * overwrite earlier ones.
		 */
		public final class a_2 implements b.a {

			private boolean h = false;

			private final Map<String, Object> b = new HashMap();
			
			public b.a a(String key,String value) {
				synchronized (this) {
					this.b.put(key, value);
					return this;
				}
			}
			
			public b.a a(String key,int value) {
				synchronized (this) {
					this.b.put(key, value);
					return this;
				}
			}
			
			public b.a a(String key,long value) {
				synchronized (this) {
					this.b.put(key, value);
					return this;
				}
			}
			
			public b.a a(String key,float value) {
				synchronized (this) {
					this.b.put(key, value);
					return this;
				}
			}
			
			public b.a a(String key,boolean value) {
				synchronized (this) {
					this.b.put(key, value);
					return this;
				}
			}
			

			// the editor itself is stored as the marker for a removed key
			public b.a a(String key) {
				synchronized (this) {
					this.b.put(key, this);
					return this;
				}
			}

			/**
			 * Marks the stored map to be cleared at commit, before this editor's changes are
			 * applied.
			 */
			public b.a b() {
				synchronized (this) {
					this.h = true;
					return this;
				}
			}

			public boolean commit() {
				List listenerKeys = null;
				Set listeners = null;
				boolean writeToDisk = false;
				boolean hasListeners;
				synchronized (d.b) {
					hasListeners = d.a.this.a_5
							.size() > 0;
					if (hasListeners) {
						listenerKeys = new ArrayList();
						// Listeners are copied under the lock so they can be called after it is
						// released.
						listeners = new HashSet(
								d.a.this.a_5
										.keySet());
					}
					synchronized (this) {
						synchronized (d.a.this) {
						// Clearing comes first, so puts made in the same edit survive the clear.
						if (this.h) {
							d.a.this.a_4.clear();
							this.h = false;
						}
						Iterator i = this.b.entrySet().iterator();
						while (i.hasNext()) {
							Map.Entry e = (Map.Entry)i.next();
							String k = (String)e.getKey();
							Object v = e.getValue();
							if (v == this)
								d.a.this.a_4
										.remove(k);
							else {
								d.a.this.a_4.put(k,
										v);
							}
							if (hasListeners) {
								listenerKeys.add(k);
							}
						}
						// Pending changes are dropped after being applied, so a second commit of
						// this editor writes only new edits.
						this.b.clear();
						}
					}
					// The file is written while the static lock is still held, so two commits
					// never write at once.
					writeToDisk = d.a.this
							.d();
					if (writeToDisk) {
						d.a.this
								.a(true);
					}
				}
				if (hasListeners) {
					// Keys are announced last to first, each to every listener, with the store and
					// the key.
					for (int i = listenerKeys.size() - 1; i >= 0; i--) {
						String key = (String)listenerKeys.get(i);
						Iterator it = listeners.iterator();
						while (it.hasNext()) {
							b.b_2 listener = (b.b_2) it.next();
							if (listener != null) {
								listener
										.a(
												d.a.this,
												key);
							}
						}
					}
				}
				return writeToDisk;
			}
		}
		
		/**
		 * Moves the current file to the backup, or deletes it if a backup already exists, writes
		 * the map anew and deletes the backup only after the write succeeds.
		 */
		private boolean d() {
			if (this.b.exists()) {
				if (!this.c_3.exists()) {
					if (!this.b.renameTo(this.c_3))
						return false;
				} else {
					this.b.delete();
				}
			}
			FileOutputStream str = null;
			try {
				str = a(this.b);
				if (str == null) {
					return false;
				}
				e.a(this.a_4, str);
				str.close();
				this.c_3.delete();
				return true;
			}catch(Exception e) {
				if (str != null)
					try {
						str.close();
					} catch (Exception closeError) {
					}
				// Removing the partial file lets the next load fall back to the backup.
				if (b.exists()) {
					b.delete();
				}
				return false;
			}
			
		}
		/**
		 * If opening fails, creates the parent directory (one level only) and tries once more;
		 * returns null if either step fails.
		 */
		private FileOutputStream a(File file) {
			FileOutputStream str = null;
			try {
				str = new FileOutputStream(file);
			} catch (FileNotFoundException e) {
				File parent = file.getParentFile();
				if (!parent.mkdir()) {
					return null;
				}  
				try {
					str = new FileOutputStream(file);
				} catch (FileNotFoundException e2) {
				}
			}
			return str;
		}

	}
}
