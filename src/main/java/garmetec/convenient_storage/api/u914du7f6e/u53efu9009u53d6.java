/*
 * Marker interface that merges u53efu63d0u793au6846 and u53efu5e8fu5217u5316 into one type and
 * adds no members of its own.
 */
package garmetec.convenient_storage.api.u914du7f6e;

import garmetec.convenient_storage.api.u63a5u53e3.u53efu5e8fu5217u5316;
import garmetec.convenient_storage.api.u63a5u53e3.u53efu63d0u793au6846;

public interface u53efu9009u53d6 extends u53efu63d0u793au6846, u53efu5e8fu5217u5316 {

}
