/*
 * Holder for one user row whose fields are filled by reflection; only the address has a setter, so
 * code building a new user can set nothing else directly.
 */
package beans;

public class User {
	private int id;
	private String uname;
	private String pwd;
	private String trueName;
	private String phone;
	private String idCard;
	private String email;
	private String address;
	
	public int getId() {
		return id;
	}
	public String getUname() {
		return uname;
	}
	public String getPwd() {
		return pwd;
	}
	public String getTrueName() {
		return trueName;
	}
	public String getPhone() {
		return phone;
	}
	public String getIdCard() {
		return idCard;
	}
	public String getEmail() {
		return email;
	}
	public String getAddress() {
		return address;
	}
	public void setAddress(String address) {
		this.address = address;
	}
}
