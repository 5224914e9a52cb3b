/*
 * Plain mutable holder: the full constructor fills every field, while the empty one leaves id at 0
 * and every string null until its setter runs.
 */
package ir.tallatix.live.irib;

/**
 * One channel as TVServerHelper stores it: its row id, name, channel id and up to four stream
 * addresses, q1 to q4.
 */
public class TVServer
{
	/**
	 * Row key by which TVServerHelper's getServer, updateServer and removeTVServer find a row; the
	 * tests add channels with 0 here and read the stored id back from getAllTVServers.
	 */
	private int id;
	private String name;
	private String ch_id;
	/**
	 * In the tests an unused quality is stored as an empty string, not null.
	 */
	private String q1;
	private String q2;
	private String q3;
	private String q4;
	
	public TVServer()
	{
	}
	
	public TVServer(int id, String name, String ch_id, String q1, String q2, String q3, String q4)
	{
		this.id = id;
		this.name = name;
		this.ch_id = ch_id;
		this.q1 = q1;
		this.q2 = q2;
		this.q3 = q3;
		this.q4 = q4;
	}
	
	public int getID()
	{
		return (id);
	}
	
	public void setID(int id)
	{
		this.id = id;
	}
	
	public String getName()
	{
		return (name);
	}
	
	public void setName(String name)
	{
		this.name = name;
	}
	
	public String getChID()
	{
		return (ch_id);
	}
	
	public void setChID(String ch_id)
	{
		this.ch_id = ch_id;
	}
	
	public String getQ1()
	{
		return (q1);
	}
	
	public void setQ1(String q1)
	{
		this.q1 = q1;
	}
	
	public String getQ2()
	{
		return (q2);
	}
	
	public void setQ2(String q2)
	{
		this.q2 = q2;
	}
	
	public String getQ3()
	{
		return (q3);
	}
	
	public void setQ3(String q3)
	{
		this.q3 = q3;
	}
	
	public String getQ4()
	{
		return (q4);
	}
	
	public void setQ4(String q4)
	{
		this.q4 = q4;
	}
}
