// Stand-in for the kd.bos platform's org helper: the tree is the store's bos_org_structure records
// (view, org, parent).
package kd.bos.servicehelper.org;

import java.util.ArrayList;
import java.util.List;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.orm.query.QFilter;
import kd.bos.servicehelper.BusinessDataServiceHelper;

public class OrgUnitServiceHelper {

    /**
     * A new mutable list of the org's superiors in the view, from the top of the tree down to the
     * direct parent.
     */
    public static List<Long> getAllSuperiorOrgs(String view, Long orgId) {
        List<Long> superiors = new ArrayList<>();
        for (Long parent = parentOf(view, orgId); parent != null; parent = parentOf(view, parent)) {
            superiors.add(0, parent);
        }
        return superiors;
    }

    private static Long parentOf(String view, Long orgId) {
        DynamicObject[] nodes = BusinessDataServiceHelper.load("bos_org_structure",
                new QFilter[]{new QFilter("view", "=", view), new QFilter("org", "=", orgId)});
        return nodes.length == 0 ? null : (Long) nodes[0].get("parent");
    }
}
