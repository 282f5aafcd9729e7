/*
 * Integration tests that run Tool against a MySQL server, some also writing rows directly through
 * JDBCTools, and check that the rows come back through Tool's select methods. The tests reuse the
 * same database, so they read the last list element as the newest row.
 */
package tools;

import static org.junit.Assert.*;

import beans.Privilege;
import beans.Role;
import beans.User;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class ToolTest {
	private static final String URL="jdbc:mysql://localhost:3308/";
	
	@Test
	public void mainAddsUser(){
		Tool.main(null);
		List<User> users = new Tool().selAllUser();
		assertEquals("addd", users.get(users.size()-1).getAddress());
	}
	
	@Test
	public void initCreatesTables(){
		// A name containing a backtick must still produce a database with five tables.
		assertTrue(Tool.init("back`end"));
		assertEquals(5, new JDBCTools(URL+"back`end").find("show tables").size());
	}
	
	@Test
	public void addUserThenSelAllUser(){
		Tool.init("backend");
		Tool t = new Tool();
		User u = new User();
		// The quote and backslash must come back unchanged; trueName is never set, so it should
		// read back as null.
		u.setAddress("a'b\\c");
		assertEquals(1, t.addUser(u));
		List<User> users = t.selAllUser();
		User last = users.get(users.size()-1);
		assertEquals("a'b\\c", last.getAddress());
		assertNull(last.getTrueName());
	}
	
	@Test
	public void selAllRoleAndPrivilege(){
		Tool.init("backend");
		Tool t = new Tool();
		JDBCTools jt = new JDBCTools(URL+"backend");
		assertEquals(1, jt.update("insert into role(rname) values('admin')"));
		// The columns m_name, LEVEL and p_id must map to mName, level and pId; img_url is left
		// unset.
		assertEquals(1, jt.update("insert into privilege(m_name,LEVEL,p_id) values('m',2,7)"));
		List<Role> roles = t.selAllRole();
		assertEquals("admin", roles.get(roles.size()-1).getRname());
		List<Privilege> ps = t.selAllPrivilege();
		Privilege p = ps.get(ps.size()-1);
		assertEquals("m", p.getMName());
		assertEquals(2, p.getLevel());
		assertEquals(7, p.getPId());
		assertNull(p.getImgUrl());
	}
	
	@Test
	public void batchRollsBack(){
		Tool.init("backend");
		JDBCTools jt = new JDBCTools(URL+"backend");
		int before = new Tool().selAllRole().size();
		// The bad statement fails the batch, so the first insert must be rolled back and the role
		// count stays the same.
		assertFalse(jt.batchWithRollback(new ArrayList<String>(Arrays.asList("insert into role(rname) values('x')", "bad sql"))));
		assertEquals(before, new Tool().selAllRole().size());
	}
}
