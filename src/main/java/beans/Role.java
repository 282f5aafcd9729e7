/*
 * Read-only holder for a role's id and name, filled by reflection.
 */
package beans;

public class Role {
	private int id;
	private String rname;
	
	public int getId() {
		return id;
	}
	public String getRname() {
		return rname;
	}
}
