/*
 * Sets up a MySQL database with user, role, privilege and two link tables, then reads and writes
 * those tables through JDBCTools. The static url is shared state: init points it at the server,
 * creates the database, then appends the database name. The select and insert methods build a new
 * JDBCTools from that url on each call, so init must run first.
 */
package tools;

import beans.Privilege;
import beans.Role;
import beans.User;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class Tool {
	/**数据导入的地址*/
	private static String url="";
	/**
	 * Replaced with a new JDBCTools on every query method call, so no connection helper is reused
	 * across calls.
	 */
	private JDBCTools jt=null;
	
	/**初始化系统 create database*/
	public static boolean init(String dbName){
		// Resetting url before appending the name keeps repeated init calls from stacking database
		// names.
		Tool.url="jdbc:mysql://localhost:3308/";
		boolean flag=false;
		
	/**创建数据库*/
		ArrayList<String> sqls = new ArrayList<String>();
		JDBCTools jt=new JDBCTools(url);
		// Backticks in the name are doubled inside the quoted identifier, so a`b becomes `a``b`.
		String createDatebaseSql="create database if not exists `"+dbName.replace("`","``")+"`";
		jt.update(createDatebaseSql);
		url+=dbName;
		jt=new JDBCTools(url);
	/**创建表*/
		//创建用户表
		String createUserSql="CREATE TABLE if not exists USER("
				+ " id INT NOT NULL AUTO_INCREMENT PRIMARY KEY, "
				+ "uname VARCHAR(30),pwd VARCHAR(30),true_name VARCHAR(30),"
				+ "phone VARCHAR(30),id_card VARCHAR(30),email VARCHAR(30),address VARCHAR(30)"
				+ " )";
		sqls.add(createUserSql);
		//创建角色表
		String createRoleSql="CREATE TABLE if not exists role("
				+ "id INT NOT NULL AUTO_INCREMENT PRIMARY KEY ,rname VARCHAR(30)"
				+ ")";
		sqls.add(createRoleSql);
		//创建权限表
		String createPrivilegeSql="CREATE TABLE if not exists privilege("
				+ "id INT NOT NULL AUTO_INCREMENT PRIMARY KEY ,"
				+ "m_name VARCHAR(30),m_url VARCHAR(50),"
				+ "LEVEL INT(1),p_id INT(10),img_url VARCHAR(50)"
				+ ")";
		sqls.add(createPrivilegeSql);
		//创建用户角色中间表
		String createUserRoleSql="CREATE TABLE if not exists user_role(id INT NOT NULL"
				+ " AUTO_INCREMENT PRIMARY KEY,uid VARCHAR(10),rid VARCHAR(10));";
		sqls.add(createUserRoleSql);
		//创建角色权限中间表
		String createRolePrivilege="CREATE TABLE if not exists role_privilege(id INT NOT "
				+ "NULL AUTO_INCREMENT PRIMARY KEY,rid VARCHAR(10),pid VARCHAR(10));";
		sqls.add(createRolePrivilege);
	
		// All five CREATE statements run as one batch with rollback, and its result becomes the
		// return value.
		flag=jt.batchWithRollback(sqls);
		return flag;
	}
	
	public List<User> selAllUser(){
		jt = new JDBCTools(url);
		List<User> uList = new ArrayList<User>();
		String sql="select * from user ";
		// Each map holds one row, keyed by column name.
		ArrayList<HashMap<String,String>> aList = jt.find(sql);
		for (int i = 0; i < aList.size(); i++) {
			User u = new User();
			// Cl.setFieldValue copies the row map's values onto the new bean.
			Cl.setFieldValue(u, aList.get(i));
			uList.add(u);
		}
		return uList;
	}
	public List<Privilege> selAllPrivilege(){
		jt = new JDBCTools(url);
		List<Privilege> uList = new ArrayList<Privilege>();
		String sql="select * from privilege ";
		ArrayList<HashMap<String,String>> aList = jt.find(sql);
		for (int i = 0; i < aList.size(); i++) {
			Privilege u = new Privilege();
			Cl.setFieldValue(u, aList.get(i));
			uList.add(u);
		}
		return uList;
	}
	public List<Role> selAllRole(){
		jt = new JDBCTools(url);
		List<Role> uList = new ArrayList<Role>();
		String sql="select * from role ";
		ArrayList<HashMap<String,String>> aList = jt.find(sql);
		for (int i = 0; i < aList.size(); i++) {
			Role r = new Role();
			Cl.setFieldValue(r, aList.get(i));
			uList.add(r);
		}
		return uList;
	}
	/**
	 * 添加用户通过u的属性值
	 */
	public int addUser(User u){
		jt = new JDBCTools(url);
		// Every value passes through escape, so a null getter becomes an unquoted NULL column
		// value.
		String sql="insert into user(uname,pwd,true_name,phone,id_card,email,address) "
				+ "values("
				+ escape(u.getUname())+ ","
				+ escape(u.getPwd())+ ","
				+ escape(u.getTrueName())+ ","
				+ escape(u.getPhone())+ ","
				+ escape(u.getIdCard())+ ","
				+ escape(u.getEmail())+ ","
				+ escape(u.getAddress())+ ")";
		int flag = jt.update(sql);
		return flag;
	}
	
	//转为字符串字面量(转义反斜杠和单引号),null为NULL
	private static String escape(Object value){
		if(value==null) return "NULL";
		String s=String.valueOf(value);
		// Backslashes and single quotes are doubled before quoting, so O'B becomes 'O''B'.
		return "'"+s.replace("\\","\\\\").replace("'","''")+"'";
	}
	
	public static void main(String[] args) {
		Tool t = new Tool();
		t.init("qqqqqqqqqqqqqqqqqqqqq");
		User u = new User();
		u.setAddress("addd");
		// Only address is set here, so the other six columns are stored as NULL.
		t.addUser(u);
	}
}
