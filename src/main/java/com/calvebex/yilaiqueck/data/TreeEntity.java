/*
 * Contract that lets TreeParser link flat records into a tree by id and parent id.
 */
package com.calvebex.yilaiqueck.data;

import java.util.List;

public interface TreeEntity<E> {
	public String getId();
	
	public String getParentId();
	
	public void setChildList(List<E> childList);
}
