/*
 * Holds a list of attendance records and picks out the records whose attendance code text matches
 * a given code.
 */
package com.dalnenor.powerschool.attendance;

import java.io.Serializable;
import java.util.ArrayList;

public class AttendanceCollection implements Serializable
{
    private ArrayList<AttendanceRecord> records = new ArrayList<AttendanceRecord>();

	public AttendanceCollection() {
		super();
	}

	/**
	 * Returns the live list rather than a copy, so anything a caller adds becomes part of this
	 * collection.
	 */
	public ArrayList<AttendanceRecord> getRecords()
	{
		return records;
	}
       
    /**
     * Matching ignores case, so "t" selects records coded "T". Null entries are skipped, and a
     * code whose text is null prints a message and is left out. Returns null if the list or the
     * code is null, and an empty array when nothing matches.
     */
    public AttendanceRecord[] getRecordsByCode(String code)
    {
        if (records != null && code != null)
        {
            ArrayList<AttendanceRecord> recs = new ArrayList<AttendanceRecord>();
            for (int i = 0; i < records.size(); i++)
            {
                AttendanceRecord rec = records.get(i);
                if (rec != null && rec.getCode() != null && rec.getCode().getCode() != null && rec.getCode().getCode().equalsIgnoreCase(code))
                {
                    recs.add(rec);
                }
                if (rec != null && rec.getCode() != null && rec.getCode().getCode() == null)
                {
                    System.out.println("error with getCode");
                }
            }
            
            return recs.toArray(new AttendanceRecord[recs.size()]);
        }
        return null;
    }
        
	public void setRecords(ArrayList<AttendanceRecord> records)
	{
		this.records = records;
	}

}
