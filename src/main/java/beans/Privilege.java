/*
 * Read-only holder for one privilege row; with no setters, its fields can only be filled by
 * reflection, as Cl does.
 */
package beans;

public class Privilege {
	private int id;
	private String mName;
	private String mUrl;
	private int level;
	private int pId;
	private String imgUrl;
	
	public int getId() {
		return id;
	}
	public String getMName() {
		return mName;
	}
	public String getMUrl() {
		return mUrl;
	}
	public int getLevel() {
		return level;
	}
	public int getPId() {
		return pId;
	}
	public String getImgUrl() {
		return imgUrl;
	}
}
