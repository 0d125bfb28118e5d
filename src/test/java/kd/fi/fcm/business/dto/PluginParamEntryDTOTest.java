/*
 * J7: a plugin parameter definition becomes a flat DTO, with the range's fallbacks and error paths.
 */
package kd.fi.fcm.business.dto;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Locale;
import java.util.Map;

import org.junit.jupiter.api.Test;

import kd.bos.dataentity.entity.LocaleString;
import kd.bos.exception.KDBizException;
import kd.fi.fcm.common.domain.fcm.PluginParamEntryDO;

/**
 * Checks that PluginParamEntryDTO.buildFrom flattens a PluginParamEntryDO: fields are copied,
 * localized texts are reduced to the current locale's value, and the range JSON becomes a map. A
 * missing or unreadable range must give an empty map, and a range without current-locale text must
 * give KDBizException.
 */
class PluginParamEntryDTOTest {

    /**
     * Keyed by the JVM's default locale, the key the conversion is expected to read.
     */
    private static LocaleString here(String value) {
        LocaleString text = new LocaleString();
        text.put(Locale.getDefault().toString(), value);
        return text;
    }

    private static PluginParamEntryDO entryWithRange(LocaleString range) {
        PluginParamEntryDO entryDO = new PluginParamEntryDO();
        entryDO.setEffectiveRange(range);
        return entryDO;
    }

    @Test
    void buildFromCopiesFieldsAndParsesRange() {
        PluginParamEntryDO entryDO = entryWithRange(here("{\"key\":\"bd_currency\"}"));
        entryDO.setId("1");
        entryDO.setCode("currency");
        entryDO.setName(here("Currency"));
        entryDO.setIsRequired(true);
        entryDO.setParamType("basedata");
        entryDO.setDefaultValue("CNY");

        PluginParamEntryDTO dto = PluginParamEntryDTO.buildFrom(entryDO);

        assertEquals("1", dto.getId());
        assertEquals("currency", dto.getCode());
        assertEquals("Currency", dto.getName());
        assertTrue(dto.getIsRequire());
        // The description was never set, yet an empty string, not null, is expected.
        assertEquals("", dto.getDesc());
        assertEquals("basedata", dto.getDataType());
        assertEquals("CNY", dto.getDefaultValue());
        assertEquals(Map.of("key", "bd_currency"), dto.getValueRange());
        // The range's "key" value is expected to double as the basic data entity number.
        assertEquals("bd_currency", dto.getBasicDataEntityNumber());
    }

    @Test
    void absentOrUnparsableRangeGivesEmptyMap() {
        // Neither a missing range nor text that is not JSON may throw.
        for (LocaleString range : new LocaleString[]{null, here("{not json")}) {
            PluginParamEntryDTO dto = PluginParamEntryDTO.buildFrom(entryWithRange(range));
            assertEquals(Map.of(), dto.getValueRange());
            assertEquals("", dto.getBasicDataEntityNumber());
        }
    }

    @Test
    void rangeMissingInCurrentLocaleIsRefused() {
        LocaleString range = new LocaleString();
        // Text exists only under another locale key, so unlike a null range this must be refused.
        range.put("xx_XX", "{\"key\":\"bd_currency\"}");
        assertThrows(KDBizException.class, () -> PluginParamEntryDTO.buildFrom(entryWithRange(range)));
    }
}
