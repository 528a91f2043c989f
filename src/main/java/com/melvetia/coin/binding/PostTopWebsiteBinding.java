/*
 * Binds a post row to three variables: a channel name, a Post and an observable TopWebsite.Data.
 * It records what changed in a bitmask and updates only the affected views in executeBindings.
 * Setters and field callbacks set bits and request a rebind, and executeBindings snapshots and
 * clears the mask under the instance lock before reading the variables.
 */
package com.melvetia.coin.binding;

import android.textview.CustomTextView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melvetia.coin.BR;
import com.melvetia.coin.R;
import com.melvetia.coin.model.Post;
import com.melvetia.coin.model.TopWebsite;

public class PostTopWebsiteBinding extends PostBinding {
   private static final ViewDataBinding.IncludedLayouts sIncludes = null;
   private static final SparseIntArray sViewsWithIds;
   private long mDirtyFlags;

   static {
      // Only img_next is found by id, in slot 5; the other slots come from the views mapBindings
      // locates through their binding tags.
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.img_next, 5);
   }

   public PostTopWebsiteBinding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
   }

   private PostTopWebsiteBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 1, (ImageView)bindings[2], (ImageView)bindings[5], (RelativeLayout)bindings[0], (CustomTextView)bindings[3], (CustomTextView)bindings[1], (CustomTextView)bindings[4]);
      this.mDirtyFlags = -1L;
      // Clears the tags mapBindings used to locate these views.
      this.iconView.setTag(null);
      this.container.setTag(null);
      this.nameView.setTag(null);
      this.valueView.setTag(null);
      this.timeView.setTag(null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   /**
    * fieldId 0 means the whole object changed and sets bit 1; field 26 sets bit 8; any other field
    * returns false, so no rebind is scheduled.
    */
   private boolean onChangeTopWebsite(TopWebsite.Data data, int fieldId) {
      if(fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 1L;
            return true;
         }
      } else if(fieldId != 26) {
         return false;
      } else {
         synchronized(this) {
            this.mDirtyFlags |= 8L;
            return true;
         }
      }
   }

   @Override
   protected void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      String channelName = this.channelName;
      TopWebsite.Data data = this.websiteData;
      Post post = this.post;
      // 2 = channel name, 1/8 = website data, 4 = post, 16 = full rebind
      boolean channelChanged;
      // Mask 18 is bits 2 and 16: the channel label refreshes on a channel change or on a full
      // rebind.
      if((18L & dirtyFlags) != 0L) {
         channelChanged = true;
      } else {
         channelChanged = false;
      }

      String url = null;
      // Mask 25 is bits 1, 8 and 16. For example, a field-26 change alone (mask 8) recomputes the
      // name but leaves the URL null and does not touch timeView.
      long dataDirty = 25L & dirtyFlags;
      String name = null;
      String dataUrl;
      if(dataDirty != 0L) {
         boolean hasUrl;
         // Mask 17 (bits 1 and 16) gates the URL, so it is read only when the data object is
         // replaced or everything is invalidated; null data leaves both URL and name null.
         if((17L & dirtyFlags) != 0L && data != null) {
            hasUrl = true;
         } else {
            hasUrl = false;
         }

         if(hasUrl) {
            dataUrl = data.getUrl();
         } else {
            dataUrl = null;
         }

         if(data != null) {
            name = data.getName();
         }

         url = dataUrl;
      }

      String imageUrl;
      // Mask 20 is bits 4 and 16: the icon reloads on a new post or a full rebind, and a null post
      // passes a null URL to Post.loadImage.
      if((20L & dirtyFlags) != 0L && post != null) {
         imageUrl = post.getImageUrl();
      } else {
         imageUrl = null;
      }

      if((20L & dirtyFlags) != 0L) {
         Post.loadImage(this.iconView, imageUrl);
      }

      if(dataDirty != 0L) {
         TextViewBindingAdapter.setText(this.nameView, name);
      }

      if(channelChanged) {
         TextViewBindingAdapter.setText(this.valueView, channelName);
      }

      if((dirtyFlags & 17L) != 0L) {
         TextViewBindingAdapter.setText(this.timeView, url);
      }

   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         if(this.mDirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   @Override
   public boolean setVariable(int variableId, @Nullable Object variable) {
      boolean variableSet = true;
      if (BR.channelName == variableId) {
         setChannelName((String) variable);
      }
      else if (BR.post == variableId) {
         setPost((Post) variable);
      }
      else if (BR.websiteData == variableId) {
         setWebsiteData((TopWebsite.Data) variable);
      }
      else {
         variableSet = false;
      }
      return variableSet;
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      switch(localFieldId) {
      case 0:
         return this.onChangeTopWebsite((TopWebsite.Data)object, fieldId);
      default:
         return false;
      }
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         // Bit 16 alone is enough because every mask tested in executeBindings includes it.
         this.mDirtyFlags = 16L;
      }

      this.requestRebind();
   }

   @Override
   public void setChannelName(String channelName) {
      this.channelName = channelName;
      synchronized(this) {
         this.mDirtyFlags |= 2L;
      }

      this.notifyPropertyChanged(BR.channelName);
      super.requestRebind();
   }

   @Override
   public void setPost(Post post) {
      this.post = post;
      synchronized(this) {
         this.mDirtyFlags |= 4L;
      }

      this.notifyPropertyChanged(BR.post);
      super.requestRebind();
   }

   @Override
   public void setWebsiteData(TopWebsite.Data data) {
      // Moves observation of local field 0 onto the new object, so its later property changes
      // arrive through onFieldChange.
      this.updateRegistration(0, data);
      this.websiteData = data;
      synchronized(this) {
         this.mDirtyFlags |= 1L;
      }

      this.notifyPropertyChanged(BR.websiteData);
      super.requestRebind();
   }
}
