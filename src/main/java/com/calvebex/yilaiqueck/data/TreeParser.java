/*
 * Builds a forest from a flat list. getTreeList picks the roots, then getSubList rescans the whole
 * list for each node's children, recursing and storing them through setChildList.
 */
package com.calvebex.yilaiqueck.data;

import java.util.ArrayList;
import java.util.List;

public class TreeParser {
	public static <E extends TreeEntity<E>> List<E> getTreeList(String topId, List<E> entityList){
		List<E> resultList = new ArrayList<E>();
		for(E entity : entityList){
			// Roots have a null parent id or one equal to topId. The null test runs first, so a
			// null topId throws only when an entity has a non-null parent id.
			if(entity.getParentId() == null || topId.equals(entity.getParentId())){
				resultList.add(entity);
			}
		}
		for(E entity : resultList){
			entity.setChildList(getSubList(entity.getId(), entityList));
		}
		return resultList;
	}
	
	private static <E extends TreeEntity<E>> List<E> getSubList(String id, List<E> entityList){
		List<E> childList = new ArrayList<E>();
		for(E entity : entityList){
			if(id.equals(entity.getParentId())){
				childList.add(entity);
			}
		}
		for(E entity : childList){
			entity.setChildList(getSubList(entity.getId(), entityList));
		}
		// Leaves get null rather than an empty list, whereas getTreeList returns an empty list
		// when nothing matches. A parent-id cycle recurses until the stack overflows.
		if(childList.size() == 0){
			return null;
		}
		return childList;
	}
}
