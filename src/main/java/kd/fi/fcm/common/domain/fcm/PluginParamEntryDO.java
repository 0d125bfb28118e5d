/*
 * A stored plugin parameter definition; name, description and valid-value range are localized.
 */
package kd.fi.fcm.common.domain.fcm;

import kd.bos.dataentity.entity.LocaleString;

/**
 * Holds one plugin parameter definition, filled through setters; name, description and effective
 * range carry one text per locale, and the DTO test expects PluginParamEntryDTO.buildFrom to
 * flatten it using the current locale's text.
 */
public class PluginParamEntryDO {

    private String id;

    private String code;

    private LocaleString name;

    /**
     * Primitive, so an entry whose setter is never called reads false, not null.
     */
    private boolean isRequired;

    private LocaleString desc;

    private String paramType;

    /**
     * Stored as plain text whatever the type, such as "CNY" for a basedata parameter in the DTO
     * test.
     */
    private String defaultValue;

    /**
     * 有效值范围，JSON文本
     */
    private LocaleString effectiveRange;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public LocaleString getName() {
        return name;
    }

    public void setName(LocaleString name) {
        this.name = name;
    }

    public boolean getIsRequired() {
        return isRequired;
    }

    public void setIsRequired(boolean required) {
        isRequired = required;
    }

    public LocaleString getDesc() {
        return desc;
    }

    public void setDesc(LocaleString desc) {
        this.desc = desc;
    }

    public String getParamType() {
        return paramType;
    }

    public void setParamType(String paramType) {
        this.paramType = paramType;
    }

    public String getDefaultValue() {
        return defaultValue;
    }

    public void setDefaultValue(String defaultValue) {
        this.defaultValue = defaultValue;
    }

    /**
     * The DTO test expects a null range to give an empty value range, and a range without
     * current-locale text to be refused.
     */
    public LocaleString getEffectiveRange() {
        return effectiveRange;
    }

    public void setEffectiveRange(LocaleString effectiveRange) {
        this.effectiveRange = effectiveRange;
    }
}
