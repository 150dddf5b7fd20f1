/*
 * Lets a slot expose its u68c0u7d22u952e through 获取键.
 */
package garmetec.convenient_storage.api.u9875u9762.u680fu4f4d;

import garmetec.convenient_storage.api.u68c0u7d22u952e.u68c0u7d22u952e;

public interface u952eu578bu680fu4f4d {
    u68c0u7d22u952e 获取键();
}
