/*
 * Holds one request record as a plain mutable bean. Every value is kept as a String and read back
 * unchanged through its getter/setter pair, including times, contact details and state codes.
 * Nothing is parsed, validated or derived. The fields fall into requester and project details, a
 * planned borrow and return window, and three parallel review stages named check, right and
 * approve. Each stage has its own state, content, person id, person name and date.
 */
package com.calvebex.yilaiqueck.data;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the runtime derives the stream id from the class structure.
 * Adding, removing or retyping a field therefore stops older serialized instances from being read
 * back. Every field is a String, and any of them is null on a fresh instance.
 */
public class TaskOrderBean implements Serializable{

    /**
     * outReqId : 2127e1b7a47d44f0b22aa08d3f862609
     * reqDate : 2016-10-07 10:19:52
     * projName : 工程2
     * projCode : 111
     * workPlace : 哪里都是
     * voltageLevel : 二
     * useOrgName : 其他区域
     * reqPersonId : 3687676d85d548feb4fa50ea774e28e8
     * reqPersonName :
     * reqPersonTel :
     * unitName :
     * unitPersonName :
     * unitPersonTel :
     * planBorrowTime : 2016-10-07 12:00:00
     * planReturnTime : 2016-10-07 13:00:00
     * createTime : 2016-10-07 10:21:12
     * regState : 0
     * checkState : -1
     * checkContent :
     * checkPersonId :
     * checkPersonName :
     * checkDate :
     * rightState : -1
     * rightContent :
     * rightPersonId :
     * rightPersonName :
     * rightDate :
     * approveState : -1
     * approveContent :
     * approvePersonId :
     * approvePersonName :
     * approveDate :
     */

    private String outReqId;
    /**
     * Dates and times are plain text. The sample above shows a date followed by a time, but
     * nothing here checks that format, so ordering or arithmetic needs the caller to parse them
     * first.
     */
    private String reqDate;
    private String projName;
    private String projCode;
    /**
     * workContent is the only field with no entry in the sample block above; it is stored and
     * returned like the rest.
     */
    private String workContent;
    private String workPlace;
    /**
     * Kept as text rather than a number, so whatever label is supplied is stored as it is, with no
     * range check.
     */
    private String voltageLevel;
    private String useOrgName;
    /**
     * Requester identity is split into an id plus a separate name and phone. The sample has the id
     * filled while the name and phone are empty, so these can hold empty strings as well as null.
     */
    private String reqPersonId;
    private String reqPersonName;
    private String reqPersonTel;
    private String unitName;
    private String unitPersonName;
    private String unitPersonTel;
    /**
     * planBorrowTime and planReturnTime are independent strings; nothing here requires the return
     * time to follow the borrow time.
     */
    private String planBorrowTime;
    private String planReturnTime;
    private String createTime;
    /**
     * State codes are Strings even though the sample values are numeric, such as 0 and -1.
     * Comparing them needs equals on the text, not a numeric comparison, and a state may also be
     * null.
     */
    private String regState;
    /**
     * The check stage's five fields mirror the right and approve stages below. The sample leaves
     * every field but the state empty.
     */
    private String checkState;
    private String checkContent;
    private String checkPersonId;
    private String checkPersonName;
    private String checkDate;
    /**
     * Same five-field layout as the check stage. Each stage is set on its own, so no setter ties
     * one stage's state to another's.
     */
    private String rightState;
    private String rightContent;
    private String rightPersonId;
    private String rightPersonName;
    private String rightDate;
    /**
     * Setting approveState does not touch approveDate or the approver fields, so callers must keep
     * them consistent themselves.
     */
    private String approveState;
    private String approveContent;
    private String approvePersonId;
    private String approvePersonName;
    private String approveDate;

    /**
     * Each accessor only reads or replaces the field reference; the setters accept null and keep
     * no history.
     */
    public String getOutReqId() {
        return outReqId;
    }

    public void setOutReqId(String outReqId) {
        this.outReqId = outReqId;
    }

    public String getReqDate() {
        return reqDate;
    }

    public void setReqDate(String reqDate) {
        this.reqDate = reqDate;
    }

    public String getProjName() {
        return projName;
    }

    public void setProjName(String projName) {
        this.projName = projName;
    }

    public String getProjCode() {
        return projCode;
    }

    public void setProjCode(String projCode) {
        this.projCode = projCode;
    }

    public String getWorkContent() {
        return workContent;
    }

    public void setWorkContent(String workContent) {
        this.workContent = workContent;
    }

    public String getWorkPlace() {
        return workPlace;
    }

    public void setWorkPlace(String workPlace) {
        this.workPlace = workPlace;
    }

    public String getVoltageLevel() {
        return voltageLevel;
    }

    public void setVoltageLevel(String voltageLevel) {
        this.voltageLevel = voltageLevel;
    }

    public String getUseOrgName() {
        return useOrgName;
    }

    public void setUseOrgName(String useOrgName) {
        this.useOrgName = useOrgName;
    }

    public String getReqPersonId() {
        return reqPersonId;
    }

    public void setReqPersonId(String reqPersonId) {
        this.reqPersonId = reqPersonId;
    }

    public String getReqPersonName() {
        return reqPersonName;
    }

    public void setReqPersonName(String reqPersonName) {
        this.reqPersonName = reqPersonName;
    }

    public String getReqPersonTel() {
        return reqPersonTel;
    }

    public void setReqPersonTel(String reqPersonTel) {
        this.reqPersonTel = reqPersonTel;
    }

    public String getUnitName() {
        return unitName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public String getUnitPersonName() {
        return unitPersonName;
    }

    public void setUnitPersonName(String unitPersonName) {
        this.unitPersonName = unitPersonName;
    }

    public String getUnitPersonTel() {
        return unitPersonTel;
    }

    public void setUnitPersonTel(String unitPersonTel) {
        this.unitPersonTel = unitPersonTel;
    }

    public String getPlanBorrowTime() {
        return planBorrowTime;
    }

    public void setPlanBorrowTime(String planBorrowTime) {
        this.planBorrowTime = planBorrowTime;
    }

    public String getPlanReturnTime() {
        return planReturnTime;
    }

    public void setPlanReturnTime(String planReturnTime) {
        this.planReturnTime = planReturnTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getRegState() {
        return regState;
    }

    public void setRegState(String regState) {
        this.regState = regState;
    }

    public String getCheckState() {
        return checkState;
    }

    public void setCheckState(String checkState) {
        this.checkState = checkState;
    }

    public String getCheckContent() {
        return checkContent;
    }

    public void setCheckContent(String checkContent) {
        this.checkContent = checkContent;
    }

    public String getCheckPersonId() {
        return checkPersonId;
    }

    public void setCheckPersonId(String checkPersonId) {
        this.checkPersonId = checkPersonId;
    }

    public String getCheckPersonName() {
        return checkPersonName;
    }

    public void setCheckPersonName(String checkPersonName) {
        this.checkPersonName = checkPersonName;
    }

    public String getCheckDate() {
        return checkDate;
    }

    public void setCheckDate(String checkDate) {
        this.checkDate = checkDate;
    }

    public String getRightState() {
        return rightState;
    }

    public void setRightState(String rightState) {
        this.rightState = rightState;
    }

    public String getRightContent() {
        return rightContent;
    }

    public void setRightContent(String rightContent) {
        this.rightContent = rightContent;
    }

    public String getRightPersonId() {
        return rightPersonId;
    }

    public void setRightPersonId(String rightPersonId) {
        this.rightPersonId = rightPersonId;
    }

    public String getRightPersonName() {
        return rightPersonName;
    }

    public void setRightPersonName(String rightPersonName) {
        this.rightPersonName = rightPersonName;
    }

    public String getRightDate() {
        return rightDate;
    }

    public void setRightDate(String rightDate) {
        this.rightDate = rightDate;
    }

    public String getApproveState() {
        return approveState;
    }

    public void setApproveState(String approveState) {
        this.approveState = approveState;
    }

    public String getApproveContent() {
        return approveContent;
    }

    public void setApproveContent(String approveContent) {
        this.approveContent = approveContent;
    }

    public String getApprovePersonId() {
        return approvePersonId;
    }

    public void setApprovePersonId(String approvePersonId) {
        this.approvePersonId = approvePersonId;
    }

    public String getApprovePersonName() {
        return approvePersonName;
    }

    public void setApprovePersonName(String approvePersonName) {
        this.approvePersonName = approvePersonName;
    }

    public String getApproveDate() {
        return approveDate;
    }

    public void setApproveDate(String approveDate) {
        this.approveDate = approveDate;
    }
}
