/*
 * Keeps int, long and string settings (booleans stored as ints) in three in-memory tables backed
 * by one record of a MIDP record store. A shared instance is made on the first getInstance call,
 * and its constructor reads the record once. Every put or clear then rewrites the whole record
 * through save. Errors during load or save are swallowed, and the tables keep whatever they hold.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.util.Enumeration;
import java.util.Hashtable;

import javax.microedition.rms.RecordStore;

public class RecordStoreSettings
implements PersistentStore
{
	private static RecordStoreSettings instance;
	 
	private Hashtable intMap;
	
	private Hashtable longMap;
	
	private Hashtable stringMap;
	
	private String storeName;
	
	/**
	 * Set even when reading fails, so load runs at most once per instance and a corrupt record
	 * leaves only the entries read before the error.
	 */
	private boolean loaded;
	
	private RecordStoreSettings(String cName)
	{
		this.intMap = new Hashtable();
		this.longMap = new Hashtable();
		this.stringMap = new Hashtable();
		this.loaded = false;
		this.storeName = cName;
		this.load();
	}
	
	public static RecordStoreSettings getInstance()
	{
		if (instance == null) {
			instance = new RecordStoreSettings("Mod_DataBase");
		}
		return instance;
	}
	
	private synchronized void load()
	{
		if (!this.loaded) {
			RecordStore r = null;
			try
			{
				r = RecordStore.openRecordStore(this.storeName, true);
				// An empty store leaves the maps empty, and the first save creates the record.
				if (r.getNumRecords() > 0)
				{
					// Record 1 holds three count-prefixed sections: int, long and string entries.
					byte[] d = r.getRecord(1);
					DataInputStream dIn = new DataInputStream(new ByteArrayInputStream(d));
					int nI = dIn.readInt();
					for (int i = 0; i < nI; i++) {
						this.intMap.put(dIn.readUTF(), new Integer(dIn.readInt()));
					}
					int nL = dIn.readInt();
					for (int i = 0; i < nL; i++) {
						this.longMap.put(dIn.readUTF(), new Long(dIn.readLong()));
					}
					int nS = dIn.readInt();
					for (int i = 0; i < nS; i++) {
						this.stringMap.put(dIn.readUTF(), dIn.readUTF());
					}
					dIn.close();
				}
				r.closeRecordStore();
				this.loaded = true;
			}
			catch (Exception e)
			{
				this.loaded = true;
				close(r);
			}
		}
	}
	
	private synchronized void save()
	{
		RecordStore r = null;
		try
		{
			// Writes in the order load reads: a count, then key/value pairs, for ints, longs and
			// strings. writeUTF throws if an encoded key or string exceeds 65535 bytes, and then
			// the whole save is dropped.
			ByteArrayOutputStream bOut = new ByteArrayOutputStream();
			DataOutputStream dOut = new DataOutputStream(bOut);
			dOut.writeInt(this.intMap.size());
			Enumeration<?> e = this.intMap.keys();
			while (e.hasMoreElements())
			{
				String key = (String)e.nextElement();
				dOut.writeUTF(key);
				dOut.writeInt(((Integer)this.intMap.get(key)).intValue());
			}
			dOut.writeInt(this.longMap.size());
			e = this.longMap.keys();
			while (e.hasMoreElements())
			{
				String key = (String)e.nextElement();
				dOut.writeUTF(key);
				dOut.writeLong(((Long)this.longMap.get(key)).longValue());
			}
			dOut.writeInt(this.stringMap.size());
			e = this.stringMap.keys();
			while (e.hasMoreElements())
			{
				String key = (String)e.nextElement();
				dOut.writeUTF(key);
				dOut.writeUTF((String)this.stringMap.get(key));
			}
			dOut.flush();
			byte[] d = bOut.toByteArray();
			dOut.close();
			bOut.close();
			r = RecordStore.openRecordStore(this.storeName, true);
			// The first save adds record ID 1 in an empty store; later saves overwrite record 1,
			// the one load reads.
			if (r.getNumRecords() == 0) {
				r.addRecord(d, 0, d.length);
			} else {
				r.setRecord(1, d, 0, d.length);
			}
			r.closeRecordStore();
		}
		catch (Exception ignored)
		{
			// A failed save leaves the maps updated but the record not rewritten, so the change is
			// lost when settings are next loaded.
			close(r);
		}
	}
	
	/** Closes a store left open when reading or writing it threw. */
	private static void close(RecordStore r)
	{
		try
		{
			if (r != null) {
				r.closeRecordStore();
			}
		}
		catch (Exception ignored) {}
	}
	
	public synchronized void putInt(String pKey, int pValue)
	{
		this.intMap.put(pKey, new Integer(pValue));
		save();
	}
	
	public synchronized int getInt(String pKey, int pDefault)
	{
		Integer i = (Integer)this.intMap.get(pKey);
		return i == null ? pDefault : i.intValue();
	}
	
	public synchronized void putLong(String pKey, long pValue)
	{
		this.longMap.put(pKey, new Long(pValue));
		save();
	}
	
	public synchronized long getLong(String pKey, long pDefault)
	{
		Long l = (Long)this.longMap.get(pKey);
		return l == null ? pDefault : l.longValue();
	}
	
	public synchronized void putString(String pKey, String pValue)
	{
		// A null value is stored as "", so getString returns "" rather than its default.
		this.stringMap.put(pKey, pValue == null ? "" : pValue);
		save();
	}
	
	public synchronized String getString(String pKey, String pDefault)
	{
		String s = (String)this.stringMap.get(pKey);
		return s == null ? pDefault : s;
	}
	
	public void putBoolean(String pKey, boolean pBool)
	{
		putInt(pKey, pBool ? 1 : 0);
	}
	
	public boolean getBoolean(String pKey, boolean pDefault)
	{
		// Any nonzero stored int reads as true; for example, putInt(k, 5) makes getBoolean(k,
		// false) return true.
		return getInt(pKey, pDefault ? 1 : 0) != 0;
	}
	
	public synchronized void clear()
	{
		// A record with three zero counts is written in place of deleting it.
		this.intMap.clear();
		this.longMap.clear();
		this.stringMap.clear();
		save();
	}
}
