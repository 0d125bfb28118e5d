/*
 * Converts a stored plugin parameter definition into a flat transfer object. Its name and
 * description become plain strings in the current locale, and its valid-value range becomes a map
 * parsed from JSON. buildFrom fills every field except setterValue, which it leaves null and which
 * can only be filled through its setter. getBasicDataEntityNumber reads the map that buildFrom
 * produced.
 */
package kd.fi.fcm.business.dto;

import java.io.IOException;
import java.io.Serializable;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import kd.bos.dataentity.resource.ResManager;
import kd.bos.exception.KDBizException;
import kd.bos.logging.Log;
import kd.bos.logging.LogFactory;
import kd.bos.util.JSONUtils;
import kd.fi.fcm.common.domain.fcm.PluginParamEntryDO;
import kd.fi.fcm.common.enums.FcmSystemType;

/**
 * 插件入参。这里直接存为了普通的Java类型，而不是多语言类型。
 */
public class PluginParamEntryDTO implements Serializable {


    private static final long serialVersionUID = 1L;

    /**
     * Used only by buildFrom, to log a range whose JSON cannot be parsed.
     */
    private static final Log LOG = LogFactory.getLog(PluginParamEntryDTO.class);

    /**
     * 唯一ID
     */
    private String id;

    /**
     * 唯一代码
     */
    private String code;

    /**
     * 参数名称
     */
    private String name;

    /**
     * 是否必录
     */
    private boolean isRequire;

    /**
     * 管理员实际设置的值
     */
    private Object setterValue;

    /**
     * 默认值
     */
    private String defaultValue;

    /**
     * 描述
     */
    private String desc;

    /**
     * 数据类型
     */
    private String dataType;

    /**
     * 有效值范围，存为由JSON转换得到的Map。
     */
    private Map<String, Object> valueRange;

    /**
     * 由PluginParamEntryDO构建，本地化字段取当前语言环境下的值。
     */
    public static PluginParamEntryDTO buildFrom(PluginParamEntryDO entryDO) {

        PluginParamEntryDTO dto = new PluginParamEntryDTO();
        dto.setId(entryDO.getId());
        dto.setCode(entryDO.getCode());
        // A missing localized name becomes an empty string rather than null, and the description
        // two lines below follows the same rule.
        String name = Objects.nonNull(entryDO.getName()) ? entryDO.getName().getLocaleValue():"";
        dto.setName(name);
        dto.setIsRequire(entryDO.getIsRequired());
        String desc = Objects.nonNull(entryDO.getDesc()) ?entryDO.getDesc().getLocaleValue() :"";
        dto.setDesc(desc);
        dto.setDataType(entryDO.getParamType());
        dto.setDefaultValue(entryDO.getDefaultValue());
        // On a normal return valueRange is never null: it is an immutable empty map when the range
        // is absent or its JSON cannot be parsed, and the parsed map otherwise.
        if (Objects.nonNull(entryDO.getEffectiveRange())) {
            try {
                //当前语言环境下可能没有配置，取到null
                if (Objects.isNull(entryDO.getEffectiveRange().getLocaleValue())){
                    //这里设置一个空的map
                    dto.setValueRange(Collections.EMPTY_MAP);
                    // KDBizException is not an IOException, so the catch below does not handle it,
                    // and buildFrom ends with this exception instead of returning the DTO.
                    throw new KDBizException(ResManager.loadKDString("插件中有参数的“有效值范围”在当前语言环境中没有配置。",
                            "PluginParamEntryDTO_1", FcmSystemType.BUSINESS.getName(), new Object[0]));
                }
                // The locale string is parsed as a JSON object into a HashMap; for example,
                // {"key":"x"} gives a one-entry map from which getBasicDataEntityNumber later
                // returns "x".
                Map<String,Object> valueRange = (Map<String, Object>) JSONUtils.cast(entryDO.getEffectiveRange().getLocaleValue(),HashMap.class);
                dto.setValueRange(valueRange);
            }catch (IOException e) {
                // The parameter name is already set on dto at this point, so the log message can
                // name it, and the DTO is still returned, with an empty range.
                LOG.error(ResManager.loadResFormat(ResManager.loadKDString("插件参数“%s”的“有效值范围”配置错误。", "PluginParamEntryDTO_0","fi-fcm-business", new Object[0]), "Common_1", FcmSystemType.BUSINESS.getName(), dto.getName()));
                dto.setValueRange(Collections.EMPTY_MAP);
            }
        }else {
            //如果EffectiveRange == null设置为空map
            dto.setValueRange(Collections.EMPTY_MAP);
        }
        return dto;

    }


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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean getIsRequire() {
        return isRequire;
    }

    public void setIsRequire(boolean require) {
        isRequire = require;
    }

    public Object getSetterValue() {
        return setterValue;
    }

    public void setSetterValue(Object setterValue) {
        this.setterValue = setterValue;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getDataType() {
        return dataType;
    }

    public void setDataType(String dataType) {
        this.dataType = dataType;
    }

    /**
     * When buildFrom fell back to Collections.EMPTY_MAP, the returned map is immutable, so callers
     * must not add entries to it.
     */
    public Map<String, Object> getValueRange() {
        return valueRange;
    }

    //从有效值范围的"key"中取基础资料的标识
    public String getBasicDataEntityNumber() {
           // Returns an empty string when the range has no "key" entry, as with the empty map set
           // by buildFrom. It depends on valueRange having been set, which buildFrom always does.
           return valueRange.getOrDefault("key", "").toString();
    }

    public void setValueRange(Map<String, Object> valueRange) {
        this.valueRange = valueRange;
    }


    public String getDefaultValue() {
        return defaultValue;
    }

    public void setDefaultValue(String defaultValue) {
        this.defaultValue = defaultValue;
    }

}
