/*
 * Nests a list of CityListBean entries, each with a name and a list of area strings, forming a
 * two-level tree of names. The getters return the stored list references, so edits made through
 * them change this object.
 */
package com.calvebex.yilaiqueck.data;

import java.io.Serializable;
import java.util.List;

public class AddressJsonBean implements Serializable {

    private List<CityListBean> cityList;

    public List<CityListBean> getCityList() {
        return cityList;
    }

    public void setCityList(List<CityListBean> cityList) {
        this.cityList = cityList;
    }

    public static class CityListBean implements Serializable {

        private List<String> area;
        private String name;

        public List<String> getArea() {
            return area;
        }

        public void setArea(List<String> area) {
            this.area = area;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
